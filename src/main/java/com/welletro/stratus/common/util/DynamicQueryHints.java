package com.welletro.stratus.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility to parse the Filter string of DynamicQuery hints. The following query parameters
 * are matched as described:
 * 
 *  "_QueryHints" query parameter supports following optional parameters to customize a query. 
 *  Most of this enabling for existing query to be replaced with dynamically created query. 
 *     _QueryHints:
 *        _queryrmatch= ; (full  part of existing query to be replaced)
 *        _queryreplace=; (full  query to replace the matched query)
 *        _groupadminparameter=X; (parameterized ID)
 *        _sortmatch= ; (part of sort clause to be replaced)
 *        _sortreplace=; (replacement for the matched part of sort clause, following its _sortmatch)
 *
 */
public class DynamicQueryHints {
	
	public enum QueryType {HibernateType, NativeType} ;
	
	/** This determines what type of query is passed in. */
	private QueryType queryType = QueryType.HibernateType;
	
	/** Value of the group admin parameter hint, 0 if not given. */
	private int groupAdminParameter = 0;
	
	private String queryMatch = null;
	
	private String queryReplace = null;
	
	private final List<Map<String, String>> sort = new ArrayList<Map<String, String>>();
	
	public static final String Hints = "_QueryHints:";
	
	public static final String QueryMatch = "_queryrmatch=";
	
	public static final String QueryReplace = "_queryreplace=";
	
	public static final String SortMatch = "_sortmatch=";
	
	public static final String SortReplace = "_sortreplace=";
	
	public static final String GroupAdminParameter = "_groupadminparameter=";
	
	
	/**
	 * DynamicQueryHints constructor.
	 * @param query 
	 */
	public DynamicQueryHints(String query) {
		//Pull out hints section of the query
		if (query.contains(Hints)) {
			String hints = query.substring(query.indexOf(Hints));
			
			if (hints.contains(QueryType.NativeType.toString())) {
				queryType = QueryType.NativeType;
			}
			
			if (hints.contains(GroupAdminParameter)) {
				groupAdminParameter = new Integer(
						hints.substring(hints.indexOf(GroupAdminParameter) + GroupAdminParameter.length(),
								hints.indexOf(";", hints.indexOf(GroupAdminParameter) + GroupAdminParameter.length())));
			}
			
			if (hints.contains(QueryMatch)) {
				queryMatch = hints.substring(hints.indexOf(QueryMatch) + QueryMatch.length(),
								hints.indexOf(";", hints.indexOf(QueryMatch) + QueryMatch.length()));
			}
			
			if (hints.contains(QueryReplace)) {
				queryReplace = hints.substring(hints.indexOf(QueryReplace) + QueryReplace.length(),
								hints.indexOf(";", hints.indexOf(QueryReplace) + QueryReplace.length()));
			}
			
			if (hints.contains(SortReplace) && hints.contains(SortMatch)) {
				int i = 0;
				int j = 0;
				String sortMatch = null;
				String sortReplace = null;
				
				while((hints.indexOf(SortMatch, i)) >= 0) {
					i = hints.indexOf(SortMatch, i) + SortMatch.length();
					j = hints.indexOf(";", i);
					sortMatch = hints.substring(i, j);
				
					// The replacement is searched after its match; a match without one ends the list
					j = hints.indexOf(SortReplace, i);
					if (j < 0) {
						break;
					}
					i = j + SortReplace.length();
					j = hints.indexOf(";", i);
					sortReplace = hints.substring(i, j);
					
					Map<String, String> map = new HashMap<String, String>();
					map.put(SortMatch, sortMatch);
					map.put(SortReplace, sortReplace);
					
					sort.add(map);
					
					i = j + 1;
				}
			}
			
		}
	}
	
	/**
	 * getQueryType.
	 * @return QueryType
	 */
	public QueryType getQueryType() {
		return queryType;
	}
	
	/**
	 * getQueryReplace.
	 * @return queryReplace
	 */
	public String getQueryReplace() {
		return queryReplace;
	}
	
	/**
	 * getGroupAdminParameter.
	 * @return groupAdminParameter
	 */
	public int getGroupAdminParameter() {
		return groupAdminParameter;
	}
	
	/**
	 * getSortMatchReplace.
	 * @return sort
	 */
	public List<Map<String, String>> getSortMatchReplace() {
		return sort;
	}
	
	/**
	 * getQueryMatch.
	 * @return queryMatch
	 */
	public String getQueryMatch() {
		return queryMatch;
	}
	
	/**
	 * Removes hints section from query string.
	 * @param query query
	 * @return query
	 */
	public static String removeHints(String query) {
		return (query.contains(Hints) ? query.substring(0, query.indexOf(Hints)) : query);
	}
	
}
