/*
 * Builds a Gson configuration with hand-written JSON forms for dates, StratusParameter,
 * OnPremNVPair and OnPremWireData, and optionally attaches an exclusion strategy. Dates travel as
 * epoch milliseconds. An OnPremNVPair becomes an object with name, type (the value's class name)
 * and value; lists and maps become wrapper objects that carry element class names, and the
 * deserializer resolves the class name to decide how to read the value. The OnPremWireData
 * adapters call the pair adapters directly for each entry of nvPairs, so nested pairs are handled
 * the same way as top-level ones. The caller gets the builder back and can add settings before
 * calling create.
 */
package com.welletro.stratus.common.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.welletro.stratus.common.service.StratusParameter;
import com.welletro.stratus.common.service.onpremise.OnPremNVPair;
import com.welletro.stratus.common.service.onpremise.OnPremWireData;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Only static factory methods and no state, so each call hands out a fresh, independent builder.
 */
public class StratusGsonBuilder {
	
	/**
	* Construct gson builder that supports custom types
	*/
	public static GsonBuilder gsonBuilder()
	{
		// Passing null leaves the exclusion strategy unset; the custom adapters are registered
		// either way.
		return gsonBuilder(null);
	}
	
	/**
	* Construct gson builder that supports custom types
	* @param exStrategy an instance of StratusExclusionStrategy
	* @return the gson builder
	*/
	public static GsonBuilder gsonBuilder(StratusExclusionStrategy exStrategy)
	{
	        // A new builder per call, so adapters or settings one caller adds never reach another
	        // caller's builder.
	        GsonBuilder gsonBuilder = new GsonBuilder();
	        if (exStrategy != null) {
	        	gsonBuilder.setExclusionStrategies(exStrategy);
	        }
	        // Date deserializer
	        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date> () {
		       		public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {	
		       			// getAsLong also parses a string primitive, so this accepts both a JSON
		       			// number and the quoted digits the serializer below writes; for example,
		       			// "1000" and 1000 both give a Date 1000 ms after the epoch.
		       			long millis = json.getAsLong();
	                    return new Date(millis);
	                }
		       	});
		
	        // date serializer 
	        gsonBuilder.registerTypeAdapter(Date.class, new JsonSerializer<Date> () {
                public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
                	// The millisecond count is written as a JSON string, not a number, e.g. a Date
                	// at 1500 ms becomes "1500".
                	return new JsonPrimitive(""+src.getTime());
                }
            });
		        
		// StratusParameter deserializer        
        gsonBuilder.registerTypeAdapter(StratusParameter.class, new JsonDeserializer<StratusParameter>() {
                // Expects an object with name, value and type keys; the value arrives as text and
                // StratusParameter.getValue converts it using the integer type code, so type must
                // be readable as an int.
                public StratusParameter deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            		StratusParameter sp = null;
       				JsonObject obj= json.getAsJsonObject();
                    JsonElement nameElement = obj.get("name");
                    JsonElement valueElement = obj.get("value");
                    JsonElement typeElement = obj.get("type");
                    // A missing key makes get return null and the following getAs call fail, so
                    // all three keys are required.
                    sp = new StratusParameter(nameElement.getAsString());
                    int type = typeElement.getAsInt();
                    sp.setValue(StratusParameter.getValue(valueElement.getAsString(), type)); 
                    return sp;
                }
        	});
        
       // StratusParameter serializer 
       gsonBuilder.registerTypeAdapter(StratusParameter.class, new JsonSerializer<StratusParameter>() {
           public JsonElement serialize(StratusParameter src, Type typeOfSrc, JsonSerializationContext context) {
           		// Writes the same three keys the deserializer reads, so a parameter goes out and
           		// comes back through its name, value text and type code.
           		JsonObject obj = new JsonObject();
           		obj.addProperty("name", src.getName());
           		obj.addProperty("value", src.getValue());
           		obj.addProperty("type", src.getType());
           		return obj;
           }
       	});
       
       // OnPremNVPair deserializer
       Class<OnPremNVPair> nvPairClass = OnPremNVPair.class;
	   // Held in a final local so the OnPremWireData deserializer further down can call it
	   // directly for each element of nvPairs.
	   final JsonDeserializer<OnPremNVPair> onpremNVPairDeserializer = new JsonDeserializer<OnPremNVPair>() {
	           public OnPremNVPair deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
	       		OnPremNVPair onpremNVPair = null;
	       		JsonObject jsonObj = json.getAsJsonObject();
	               JsonElement nameElem = jsonObj.get("name");
	               JsonElement typeElem = jsonObj.get("type");
	               JsonElement valueElem = jsonObj.get("value");
	               	
	               String name = nameElem.getAsString();
	       	 	   // Without a type key the value cannot be decoded, so the pair is reported on
	       	 	   // standard output and returned as null; the OnPremWireData deserializer drops
	       	 	   // such nulls.
	       	 	   if (typeElem == null) {
	       	 		System.out.println("Type for element " + nameElem.getAsString() + " is null");
	       	 		return onpremNVPair;
	       	 	   }
	               	
	               /* type info holds the class name of the value */
	       		Class<?> valueClass = null;
	       		try {
	       			// A class name no class loader can resolve makes the whole pair null instead
	       			// of aborting the surrounding parse.
	       			valueClass = Class.forName(typeElem.getAsString());
	       		}
	       		catch(ClassNotFoundException e)
	       		{
	       			return onpremNVPair;
	       		}
	       			
	               // value stays null unless a branch below matches, so an unhandled class, an
	               // empty list or an empty map still yields a pair with its name and a null
	               // value.
	               Object value = null;
	               // Matching is by exact class, so boxed types are recognised, and lists and maps
	               // only when type names ArrayList or HashMap exactly.
	               if (valueClass.equals(Short.class)) {
	                   value = valueElem.getAsShort();
	               } else if (valueClass.equals(Integer.class)) {
	                   value = valueElem.getAsInt();
	               } else if (valueClass.equals(Long.class)) {
	                   value = valueElem.getAsLong();
	               } else if (valueClass.equals(Double.class)) {
	                   value = valueElem.getAsDouble();
	               } else if (valueClass.equals(Float.class)) {
	                   value = valueElem.getAsFloat();
	               } else if (valueClass.equals(BigDecimal.class)) {
	                   value = valueElem.getAsBigDecimal();
	               } else if (valueClass.equals(BigInteger.class)) {
	                   value = valueElem.getAsBigInteger();
	               } else if (valueClass.equals(String.class)) {
	                   // The serializer runs strings through JSonStringEscaper.escapeString; here
	                   // they pass through restoreString.
	                   value = JSonStringEscaper.restoreString(valueElem.getAsString());
	               } else if (valueClass.equals(Boolean.class)) {
	                   value = valueElem.getAsBoolean();
	               } else if (valueClass.equals(Date.class)) {
		       			// Same millisecond form as the top-level Date adapter.
		       			long millis = valueElem.getAsLong();
		       			value = new Date(millis); 
	               }else if (valueClass.equals(ArrayList.class) && valueElem.isJsonObject()) {
	               	
	               		// A list arrives as an object whose type key names the element class and
	               		// whose list key holds the array; the isJsonObject check sends the empty
	               		// string the serializer writes for an empty list to the null-value
	               		// outcome.
	               		JsonObject listJsonObj = valueElem.getAsJsonObject();
	               		JsonElement element = listJsonObj.get("type");
	               		Class<?> elementClass = null;
	               		try {
	               			// An unresolvable element class makes the whole pair null, not just
	               			// the list.
	               			elementClass = Class.forName(element.getAsString());
	               		}
	               		catch(ClassNotFoundException e)
	               		{
	               			return onpremNVPair;
	               		}
	               		JsonArray jsonArray = listJsonObj.get("list").getAsJsonArray();
	           			if (jsonArray != null) {
	               		 List<Object> objLst = new ArrayList<Object>();
	               		 Object listItem = null;
	                		int nElem = jsonArray.size();
	                		// listItem is set only by a matching branch, and elementClass is fixed
	                		// for the loop, so either every element is converted or none is; in
	                		// the latter case the list stays empty and value remains null.
	                		for (int i= 0; i < nElem; i++) {
	                		 JsonElement elem = jsonArray.get(i);
	                		 if (elem != null) {
	                		 	if (elementClass.equals(Short.class)) {
	                		 		listItem = elem.getAsShort();
	                		 	}
	                		 	else if (elementClass.equals(Integer.class)) {
		                		 	listItem = elem.getAsInt();
	                		 	}
	                		 	else if (elementClass.equals(Long.class)) {
		                		 	listItem = elem.getAsLong();
	                		 	}
	                		 	else if (elementClass.equals(Double.class)) {
		                		 	listItem = elem.getAsDouble(); 
	                		 	}
	                		 	else if (elementClass.equals(Float.class)) {
		                		 	listItem = elem.getAsFloat();
	                		 	}
	                		 	else if (elementClass.equals(BigDecimal.class)) {
		                		 	listItem = elem.getAsBigDecimal();
	                		 	}
	                		 	else if (elementClass.equals(BigInteger.class)) {
		                		 	listItem = elem.getAsBigInteger();
	                		 	}
	                		 	else if (elementClass.equals(String.class)) {
		                		 	listItem = JSonStringEscaper.restoreString(elem.getAsString());
	                		 	}
	                		 	else if (elementClass.equals(Boolean.class)) {
		                		 	listItem = elem.getAsBoolean();
	                		 	}
	                		 	else if (elementClass.equals(Date.class)) {
		                		 	long millis = elem.getAsLong();
	                		 		listItem = new Date(millis);
	                		 	}
	                		 	if (listItem != null)
	                		 		objLst.add(listItem);
	                		 }
	                		 }
	                		 // An empty result leaves value null rather than storing an empty
	                		 // list.
	                		 if (!objLst.isEmpty())
	                		 	value = objLst;	                		
	           			}
	        			}
	        			else if (valueClass.equals(HashMap.class) && valueElem.isJsonObject()) {
		        			// A map arrives as an object with keyclass, valueclass and map keys,
		        			// where map is an array of objects each holding a key and a value as
		        			// JSON primitives.
		        			JsonObject mapwrapperObj = valueElem.getAsJsonObject();

		        			// key and value class entries are read but not used; types come from the JSON primitives
	               		mapwrapperObj.get("keyclass");
	               		mapwrapperObj.get("valueclass");

		               		JsonArray jsonArray = mapwrapperObj.get("map").getAsJsonArray();
		               		
		               		if (jsonArray != null) {
		               			Map<Object, Object> map = new HashMap<Object, Object>();
		               			Object mapkey = null;
		               			Object mapValue = null;
		               			JsonElement mapKeyElem = null;
		               			JsonElement mapValueElem = null;
		                		int nElem = jsonArray.size();
		                		for (int i= 0; i < nElem; i++) {
			           				JsonObject jsonMapObj =  jsonArray.get(i).getAsJsonObject();
			               			mapKeyElem = jsonMapObj.get("key");
			               			mapValueElem = jsonMapObj.get("value");
			               			
			               			// Each key must be a JSON primitive; its Java type comes from
			               			// the primitive's own kind (boolean, string or number) and not
			               			// from keyclass.
			               			JsonPrimitive jsonKeyP = mapKeyElem.getAsJsonPrimitive();
				                		mapkey = null;
				                		mapValue = null;
		       		            		if (jsonKeyP.isBoolean()) {
		       		            			mapkey = jsonKeyP.getAsBoolean();
		       		            		}
		       		            		else if (jsonKeyP.isString()) {
			       		            			mapkey = jsonKeyP.getAsString();	       		            			
		       		            		}
		       		            		else if (jsonKeyP.isNumber()) {
		       		            			// A number becomes a Long when its double equals its
		       		            			// long truncation, otherwise a Double. Example: 3
		       		            			// gives 3L, while 2.5 truncates to 2, and 2.0 differs
		       		            			// from 2.5, so it stays the Double 2.5.
		       		            			Number n = jsonKeyP.getAsNumber();
			       		            			long lvalue = n.longValue();
			       		            			double d = n.doubleValue();
			       		            			if (d != (double)lvalue)
			       		            				mapkey = n.doubleValue();
			       		            			else
			       		            				mapkey = n.longValue();
			                		 	}
		               			
		               			// Entries whose key or value matches no kind are skipped rather
		               			// than stored with null.
		               			if (mapkey != null) {
		               				JsonPrimitive jsonValueP = mapValueElem.getAsJsonPrimitive();
				                		mapValue = null;
		       		            		if (jsonValueP.isBoolean()) {
		       		            			mapValue = jsonValueP.getAsBoolean();
		       		            		}
		       		            		else if (jsonValueP.isString()) {
			       		            			// Unlike string keys, string values pass through
			       		            			// restoreString.
			       		            			mapValue = JSonStringEscaper.restoreString(jsonValueP.getAsString());	       		            			
		       		            		}
		       		            		else if (jsonValueP.isNumber()) {
		       		            			Number n = jsonValueP.getAsNumber();
			       		            			long lvalue = n.longValue();
			       		            			double d = n.doubleValue();
			       		            			if (d != (double)lvalue)
			       		            				mapValue = n.doubleValue();
			       		            			else
			       		            				mapValue = n.longValue();
			                		 	}
		               				
		                			if (mapValue != null) {
			                		 	map.put(mapkey, mapValue);
			                		}
	                		 	}
		                		 
		                		 }
		                		 // An empty map leaves value null, as with lists.
		                		 if (!map.isEmpty())
		                		 	value = map;	                		
		               		}
	        			}          	               
	        			
	       			// Every path that gets this far returns a pair, even when value is null.
	       			onpremNVPair = new OnPremNVPair(name, value);

	       	 		return onpremNVPair;
	       	            }
	       	 	};
	       	 	
	       	// The same instance serves top-level OnPremNVPair values and the entries inside
	       	// OnPremWireData.
	       	gsonBuilder.registerTypeAdapter(nvPairClass, onpremNVPairDeserializer);
	           
	           // onpremnvpair serializer 
	           Class<OnPremNVPair> nvPairClassForSerializer = OnPremNVPair.class;
	           final JsonSerializer<OnPremNVPair> onpremNVPairSerializer = new JsonSerializer<OnPremNVPair>() {

           // Returns null for a null pair and for any value whose class has no branch below; only
           // a null value, Date, String, ArrayList and HashMap produce output, so a pair holding,
           // say, an Integer is not written, and the OnPremWireData serializer leaves it out.
           public JsonElement serialize(OnPremNVPair src, Type typeOfSrc, JsonSerializationContext context) {
        	   JsonElement onpremElement = null;
        	   if (src != null)
        	   {
        		   String name = src.getName();
        		   Class valueClass =  src.getValue() == null ? null: src.getValue().getClass();
        		   JsonElement elem = null; 
        		   
        		   JsonObject obj = new JsonObject();
        		   obj.add("name", new JsonPrimitive(name));
        		   // A null value is labelled java.lang.String and given an empty string, so the
        		   // deserializer takes it down its String branch.
        		   obj.add("type", new JsonPrimitive(valueClass == null ? String.class.getName() : valueClass.getName()));
    		   
        		   if (valueClass == null) 
        		   {
        			   elem = new JsonPrimitive("");
        		   }
	        	   
	        	   else if (valueClass.equals(Date.class)) {
	        		   elem = new JsonPrimitive(((Date)src.getValue()).getTime());
	        	   }
        		   else if (valueClass.equals(String.class)) {
        				String myval = (String)src.getValue();
        				// Escape special characters
        				String resPair = JSonStringEscaper.escapeString(myval);
        				// Only when escapeString returns non-null is the text rewritten and the
        				// escaper's output also stored under $nvp_escapedchars; otherwise the
        				// original string is written unchanged.
        				if (resPair != null) {
		        		   myval = resPair;
		        		   // Every backslash is doubled first, so backslashes added by the later
		        		   // replacements are not doubled again.
		        		   myval = myval.replaceAll("\\\\", "\\\\\\\\");
		        		   // Each double quote becomes a backslash followed by a quote.
		        		   myval = myval.replaceAll("\"", "\\\\\"");
		        		   // A backslash directly before an apostrophe is removed, leaving the
		        		   // bare apostrophe.
		        		   myval = myval.replaceAll("\\\\'", "'");
		        		   // These lines turn tab, newline, carriage return, form feed and
		        		   // backspace (\x08) into the two-character sequences \t, \n, \r, \f and
		        		   // \b.
		        		   myval = myval.replaceAll("\\t", "\\\\\\t");
		        		   myval = myval.replaceAll("\\n", "\\\\\\n");
		        		   myval = myval.replaceAll("\\r", "\\\\\\r");
		        		   myval = myval.replaceAll("\\f", "\\\\\\f");
		        		   myval = myval.replaceAll("\\x08", "\\\\\\b");
		        		   obj.addProperty("$nvp_escapedchars", resPair);
        				}
        				
        				elem = new JsonPrimitive(myval);
        		   }
        		   else if (valueClass.equals(ArrayList.class)) {
        			   // The class of the first element decides how every element of the list is
        			   // written.
        			   Class listElemClass =  null;
        			   List<Object> lst = (List)src.getValue();
        			   if (lst == null || lst.isEmpty())
        				   elem = new JsonPrimitive("");
        			   else {
        				    Iterator<Object> it = lst.iterator();
        				    if (it.hasNext()) {
        				    	// If the first element is null, the class stays null: type is
        				    	// written as an empty string and no element is added to the array.
        				    	Object obj0 = it.next();
	        				    if (obj0 != null)
	        				    	listElemClass = obj0.getClass();
        				    }
        				    
        				    String listElemClassName = "";
        				   	if (listElemClass != null)
	        				   	listElemClassName = listElemClass.getName();
        			    	JsonObject listElementObj = new JsonObject();
        			    	listElementObj.add("type", new JsonPrimitive(listElemClassName));
	        				JsonArray jsonArray = new JsonArray();
	        				Iterator iter = lst.iterator();
	        				// Each element is cast to the first element's class, so all elements
	        				// must share that class or the cast throws ClassCastException.
	        				while(iter.hasNext()) {
	        					Object listObj = iter.next();
	        					
	        					if (listElemClass == null) {

	        					}
	        					else if (listElemClass.equals(Short.class)) {
		        					Short elemObj = (Short)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
		        				else if (listElemClass.equals(Integer.class)) {
		        					Integer elemObj = (Integer)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(Long.class)) {
		        					Long elemObj = (Long)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(Double.class)) {
		        					Double elemObj = (Double)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(Float.class)) {
		        					Float elemObj = (Float)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(BigDecimal.class)) {
		        					BigDecimal elemObj = (BigDecimal)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(BigInteger.class)) {
		        					BigInteger elemObj = (BigInteger)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(String.class)) {
		        					String elemObj = (String)listObj;
		        					// Escape special characters
		        					String resPair = JSonStringEscaper.escapeString(elemObj);
		        					if (resPair != null) {
		        						elemObj = resPair;
		        						elemObj = elemObj.replaceAll("\\\\", "\\\\\\\\");
		        						elemObj = elemObj.replaceAll("\"", "\\\\\"");
		        						elemObj = elemObj.replaceAll("\\\\'", "'");
		        					}
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
	        					else if (listElemClass.equals(Boolean.class)) {
		        					Boolean elemObj = (Boolean)listObj;
		            				jsonArray.add(new JsonPrimitive(elemObj));
		        				}
		        				else if (listElemClass.equals(Date.class)) {
		            				jsonArray.add(new JsonPrimitive(((Date)listObj).getTime()));
	        					}
	        				}
	        				listElementObj.add("list", jsonArray);	        				
        				   	elem = listElementObj;
	        			}	
    	        	   }
        		   else if (valueClass.equals(HashMap.class)) {
        			   // Key and value classes are taken from whichever entry the HashMap iterator
        			   // yields first.
        			   Class keyClass =  null;
        			   Class valueClass1 =  null;
        			   HashMap<Object, Object> lst = (HashMap)src.getValue();
        			   if (lst == null || lst.isEmpty())
        				   elem = new JsonPrimitive("");
        			   else {
        				    
        				    Iterator<Entry<Object, Object>> it = lst.entrySet().iterator();
        				    if (it.hasNext()) {
        				    	Entry<Object, Object> entry = it.next();
        				    	Object obj0 = entry.getKey();
		        				if (obj0 != null)
		        				   	keyClass = obj0.getClass();
        				    	obj0 = entry.getValue();
		        				if (obj0 != null)
		        				   	valueClass1 = obj0.getClass();
        				    }
        				    
        				    String elemClassName = "";
        				   	if (keyClass != null)
	        				   	elemClassName = keyClass.getName();
        			    	JsonObject mapObj = new JsonObject();
        			    	mapObj.add("keyclass", new JsonPrimitive(elemClassName));
        				   	elemClassName = "";
         				   	if (valueClass1 != null)
         				   		elemClassName = valueClass1.getName();
        				    mapObj.add("valueclass", new JsonPrimitive(elemClassName));
	        				JsonArray jsonArray = new JsonArray();
	        				
	        				Iterator<Entry<Object, Object>> iter = lst.entrySet().iterator();
    	    				while(iter.hasNext()) {
    	    					Entry<Object, Object> entry = iter.next();
    	    					Object key = entry.getKey();
    	    					Object val = entry.getValue();

        						JsonObject entryObj = new JsonObject();
    	    					// The casts below leave key as it is; only the String branch
    	    					// changes it.
    	    					if (keyClass == null) {

    	    					}
    	    					else if (keyClass.equals(Short.class)) {
    	    						key = (Short)key;
    	    					}
    	    					else if (keyClass.equals(Integer.class)) {
    	    						key = (Integer)key;
    	    					}
    	    					else if (keyClass.equals(Long.class)) {
    	    						key = (Long)key;
    	    					}
    	    					else if (keyClass.equals(Double.class)) {
    	    						key = (Double)key;
    	    					}
    	    					else if (keyClass.equals(Float.class)) {
    	    						key = (Float)key;
    	    					}
    	    					else if (keyClass.equals(BigDecimal.class)) {
    	    						key = (BigDecimal)key;
    	    					}
    	    					else if (keyClass.equals(BigInteger.class)) {
    	    						key = (BigInteger)key;
    	    					}
    	    					else if (keyClass.equals(String.class)) {
    	    						String elemobj = (String)key;
    	    						// Escape special characters
    	        					String resPairKey = JSonStringEscaper.escapeString(elemobj);
    	        					if (resPairKey != null) {
    	        						elemobj = resPairKey;
    	        						elemobj = elemobj.replaceAll("\\\\", "\\\\\\\\");
    	        						elemobj = elemobj.replaceAll("\"", "\\\\\"");
    	        						elemobj = elemobj.replaceAll("\\\\'", "'");
    	        							key = elemobj;
    	        					}
    	        					else {
    	        						key = elemobj;
    	        					}
    	    					}
    	    					else if (keyClass.equals(Boolean.class)) {
    	    						key = (Boolean)key;
    	    					}
  
    	    					/* Just assume String for valueClass */
        						if (val == null)
        							continue;
        						// Entries with a null value were skipped just above; every other
        						// value is written as its toString text, whatever its class.
        						String elemobj = val.toString();
        						// Escape special characters
        						val = elemobj;
        						String resPairKey = JSonStringEscaper.escapeString(elemobj);
        						if (resPairKey != null) {
        							elemobj = resPairKey;
        							elemobj = elemobj.replaceAll("\\\\", "\\\\\\\\");
        							elemobj = elemobj.replaceAll("\"", "\\\\\"");
        							elemobj = elemobj.replaceAll("\\\\'", "'");
        							val = elemobj;
        						}
        							
        						/* Just assume String for keyClass */
        						entryObj.add("key", new JsonPrimitive(key.toString()));
        						entryObj.add("value", new JsonPrimitive(val.toString()));

	        					jsonArray.add(entryObj);
	        				}
	        				
	        				mapObj.add("map", jsonArray);	   
        				   	elem = mapObj;
	        			}	
    	        	   }
        		   
        		   // elem is null only when no value branch matched, and then the pair is not
        		   // written.
        		   if (elem != null) {
        			   obj.add("value", elem);
        			   onpremElement = obj;
        		   }
        		  
        	   }
				return onpremElement; 
           }
       };
       
       gsonBuilder.registerTypeAdapter(nvPairClassForSerializer, onpremNVPairSerializer);
       
       // OnpremApi deserializer 
       gsonBuilder.registerTypeAdapter(OnPremWireData.class, new JsonDeserializer<OnPremWireData>() {
            public OnPremWireData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        		// Starts from a default object and sets only the fields present; a key that is
        		// missing or JSON null leaves its field unchanged.
        		OnPremWireData onpremData = new OnPremWireData();
        		JsonObject jsonObj = json.getAsJsonObject();
        		
        		JsonElement componentNameElem = jsonObj.get("componentName");
        		JsonElement operationNameElem = jsonObj.get("operationName");
        		JsonElement dataClassNameElem = jsonObj.get("dataClassName");
        		JsonElement nvPairsElem = jsonObj.get("nvPairs");
        		JsonElement errMsgElem = jsonObj.get("errorMsg");
        		
        		if (componentNameElem != null && !componentNameElem.isJsonNull()) {
        			String componentName = componentNameElem.getAsString();
        			onpremData.setComponentName(componentName);
        		}
        		if (operationNameElem != null && !operationNameElem.isJsonNull()) {
        			String operationName = operationNameElem.getAsString();
        			onpremData.setOperationName(operationName);
        		}
        		if (dataClassNameElem != null && !dataClassNameElem.isJsonNull()) {
        			String dataClassName = dataClassNameElem.getAsString();
        			onpremData.setDataClassName(dataClassName);
        		}
        		// A present nvPairs array always sets a list, possibly empty; pairs the pair
        		// deserializer returns as null are dropped.
        		if (nvPairsElem != null) {
        			JsonArray jsonArray = nvPairsElem.getAsJsonArray();
        			if (jsonArray != null) {
        				List<OnPremNVPair> nvPairs = new ArrayList<OnPremNVPair>();
        				OnPremNVPair nvp = null;
        				int nElem = jsonArray.size();
        				for (int i= 0; i < nElem; i++) {
        					JsonElement elem = jsonArray.get(i);
        					if (elem != null) {
        						// The pair deserializer is called directly rather than through
        						// context, so nested pairs follow the same rules as top-level
        						// ones.
        						nvp = onpremNVPairDeserializer.deserialize(elem, OnPremNVPair.class, context);
            					if (nvp != null)
            						nvPairs.add(nvp);        						
        					}
        				}
        				onpremData.setNvPairs(nvPairs);
        			}
        		}
        		if (errMsgElem != null && !errMsgElem.isJsonNull()) {
        			String errorMsg = errMsgElem.getAsString();
        			onpremData.setErrorMsg(errorMsg);
        		}
 
                return onpremData;
            }
        });
       
       // Onpremdata serializer 
       gsonBuilder.registerTypeAdapter(OnPremWireData.class, new JsonSerializer<OnPremWireData>() {

           public JsonElement serialize(OnPremWireData data, Type typeOfT, JsonSerializationContext context) {
        	   JsonObject jsonObj = new JsonObject();
        	   
        	   // componentName and operationName are always written and must be non-null, because
        	   // a JsonPrimitive cannot wrap null; dataClassName and errorMsg are written only
        	   // when set.
        	   jsonObj.add("componentName", new JsonPrimitive(data.getComponentName()));
        	   jsonObj.add("operationName", new JsonPrimitive(data.getOperationName()));
        	   if (data.getDataClassName() != null) {
        		   jsonObj.add("dataClassName", new JsonPrimitive(data.getDataClassName()));
        	   }
        	   List<OnPremNVPair> nvPairs = data.getNvPairs();
        	   if (nvPairs != null) {
        		   JsonArray jsonArray = new JsonArray();
        		   for (OnPremNVPair pair : nvPairs) {
        			   // Pairs the pair serializer returns as null are left out, and nvPairs is
        			   // written only if at least one pair remains, so a list holding only
        			   // unsupported pairs produces no nvPairs key and the deserializer leaves
        			   // that field unset.
        			   JsonElement nvpElem = onpremNVPairSerializer.serialize(pair, OnPremNVPair.class, context);
        			   if (nvpElem != null)
        				   jsonArray.add(nvpElem);
        		   }
        		   if (jsonArray.size() > 0)
        			   jsonObj.add("nvPairs", jsonArray);
        	   }
        	   if (data.getErrorMsg() != null) {
        		   jsonObj.add("errorMsg", new JsonPrimitive(data.getErrorMsg()));
        	   }
        	   
               return jsonObj;
           }
       });
	        
        return gsonBuilder;

	}
 
}
