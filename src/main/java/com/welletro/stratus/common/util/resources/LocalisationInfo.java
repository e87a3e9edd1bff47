/*
 * Pairs a string resource with optional parameters and translates it through a caller-supplied
 * message source. The call goes by reflection to Spring's
 * ReloadableResourceBundleMessageSource.getMessage, using the resource key and the
 * parameter-filled default text as the fallback. Every failure path, including a null source, ends
 * in FailedTranslationException.
 */
package com.welletro.stratus.common.util.resources;

import com.welletro.stratus.common.exception.FailedTranslationException;
import com.welletro.stratus.common.exception.resources.FailedTranslationExceptionResource;
import com.welletro.stratus.common.util.StringResourceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Container for localisation info for an object
 *
 */
public class LocalisationInfo {  

	/**
	 * Message resource to translate. Must not be null.
	 */
	private StratusStringResource message = null;
	
	/**
	 * (Optional) parameters that the message may contain.
	 */
	private String[] parameters = null;
	
	public LocalisationInfo(StratusStringResource message){
		this.setMessage(message);
	}
	
	/**
	 * Called with no params, this stores an empty array, not null.
	 */
	public LocalisationInfo(StratusStringResource message, String ... params){
		this.setMessage(message);	
		this.setParameters(params);
	}
	
	public StratusStringResource getMessage() {
		return message;
	}

	public void setMessage(StratusStringResource message) {
		this.message = message;
	}

	public String[] getParameters() {
		return parameters;
	}

	public void setParameters(String[] parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * Generates a message by looking it up in the given message source.
	 */
	public String getTranslation(Object messageSource, Locale locale) throws FailedTranslationException{

		
		// A null message throws NullPointerException here, before any lookup.
		String defaultString = StringResourceUtil.getDefaultString(this.message.defaultString(), this.getParameters());

		Exception ex = null;
		
		String result = defaultString;

		boolean success = false;
		
		if(messageSource != null)
		{
			try {
				
				// Loading the class by name lets this code compile without Spring; when Spring is
				// absent, the ClassNotFoundException becomes the cause of the thrown exception.
				Class<?> classInstance = Class.forName("org.springframework.context.support.ReloadableResourceBundleMessageSource");
				classInstance.getDeclaredMethods();
				                
				classInstance.getMethods();
				Method method = classInstance.getMethod("getMessage", String.class, Object[].class,String.class, Locale.class);
				
				// A source that is not an instance of the loaded class raises
				// IllegalArgumentException, which also ends in the failure exception.
				result = (String)method.invoke(messageSource, this.message.stringKey(), this.getParameters(),defaultString,locale);

				success = true;
				
			} catch (ClassNotFoundException e) {
				
				ex = e;
				
			} catch (SecurityException e) {
				
				ex = e;
				
			} catch (NoSuchMethodException e) {
				
				ex = e;
				
			} catch (IllegalArgumentException e) {

				ex = e;
				
			} catch (IllegalAccessException e) {
				
				ex = e;
				
			} catch (InvocationTargetException e) {
				
				ex = e;
				
			}
			
		}

		// With a null messageSource, success stays false and ex stays null, so the exception is
		// thrown with no cause.
		if(!success){
			
			throw new FailedTranslationException(FailedTranslationExceptionResource.FailedToLoadTranslationObject,ex);
			
		}
		
		return result;
	}
	
}
