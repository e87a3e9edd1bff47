package com.welletro.stratus.common.util;

import com.welletro.stratus.common.exception.StratusUnsupportedOperationException;
import com.welletro.stratus.common.exception.resources.ExceptionResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collection of Database helper methods
 */
public class DbUtil {
    static Logger logger = LoggerFactory.getLogger(Util.getInvokingClassName());

    private DbUtil() {
        // static methods only, don't allow creating the instance
        throw new StratusUnsupportedOperationException(
                ExceptionResource.ThisClassIsACollectionOfStaticUtilityMethods);
    }

    /**
     * Generate the native SQL query (not HQL) that sets a field of one row to NULL
     * 
     * @param table name of the table 
     * @param field name of field with null value
     * @param id of the row to be updated 
     * @return the query
     */
    public static String getSetNullQuery(String table, String field, long id) {
        StringBuffer query = new StringBuffer("update ");
        query.append(table);
        query.append(" set ");
        query.append(field);
        query.append("=NULL where id=");
        query.append(id);
        query.append(";");
        logger.debug("query=" + query);
        return query.toString();
    }
}
