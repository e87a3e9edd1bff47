/*
 * Lists illegal-state messages, including ones that name the Query/Update method to call instead
 * when compensation mode rejects a call. Keys take the form IllegalStateException.<constant>, and
 * each default text is returned exactly as given, %s placeholders included.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum IllegalStateExceptionResource implements StratusStringResource {
    UnknownErrorWhileCalcNonIosAffectedDevices("Unknown error while calcNonIosAffectedDevices"), 
    MdmKeyPasswordCannotBeNull("mdm.key.password can not be null"),
    /**
     * These four compensation-mode constants share the same opening sentence and differ only in
     * the replacement method they name.
     */
    StratusDoesNotSupportThisMethodInCompensationMode("Stratus does not support this method in compensation mode. Use upsert(Query query, Update update, Class<?> entityClass)"),
    StratusDoesNotSupportThisMethodInCompensationModeUseUpdateFirst("Stratus does not support this method in compensation mode. Use updateFirst(Query query, Update update, Class<?> entityClass)"),
    StratusDoesNotSupportThisMethodInCompensationModeUseUpdateMulti("Stratus does not support this method in compensation mode. Use updateMulti(Query query, Update update, Class<?> entityClass)"),
    StratusDoesNotSupportThisMethodInCompensationModeUseRemove("Stratus does not support this method in compensation mode. Use remove(Query query, Class<T> entityClass)"), 
    /**
     * Takes one %s value, shown in parentheses after persistence.xml.
     */
    HibernateInterceptorAlreadySetInPersistenceXml("Hibernate interceptor already set in persistence.xml (%s)");

    private String defaultMessage;
	
	IllegalStateExceptionResource(String defaultMessage) {
	  this.defaultMessage = defaultMessage;
	}

	@Override
	public String stringKey() {
	  return resourceTable()+"."+this.name();
	}

	@Override
	public String defaultString() {
	  return defaultMessage;
	}
	  
	@Override
	public String resourceTable() {
	  return "IllegalStateException";
	}

}
