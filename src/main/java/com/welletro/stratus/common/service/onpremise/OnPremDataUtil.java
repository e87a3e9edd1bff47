/*
 * Turns an object into a flat list of field-name/value pairs and back by reflection, wrapped with
 * a component and operation name. packData walks the class chain from the topmost superclass down,
 * recording each non-static, non-null field. unpackData creates a fresh instance of the requested
 * class and writes matching pair values back into fields of the same name. The list variants apply
 * these one element at a time.
 */
package com.welletro.stratus.common.service.onpremise;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class used for help pack data into OnPremWireData and retrieve data from OnPremWireData 
 */
public class OnPremDataUtil {

	private final static Logger logger = LoggerFactory
			.getLogger(OnPremDataUtil.class);

	/**
	 * With null data the result carries only the two names; dataClassName and nvPairs stay null,
	 * which makes unpackData return null for it.
	 */
	public static <T> OnPremWireData packData(String componentName,
			String operationName, T data) {
		OnPremWireData onPremWireData = new OnPremWireData();
		onPremWireData.setComponentName(componentName);
		onPremWireData.setOperationName(operationName);

		if (data != null) {
			onPremWireData.setDataClassName(data.getClass().getName());
			List<OnPremNVPair> nvpairs = new ArrayList<OnPremNVPair>();
			addData(nvpairs, data.getClass(), data);
			onPremWireData.setNvPairs(nvpairs);
		}

		return onPremWireData;
	}

	@SuppressWarnings({ "unchecked" })
	private static <T> void addData(List<OnPremNVPair> nvpairs, Class<T> clz,
			Object data) {

		// Superclass fields are added before the class's own, so ancestor fields come first in the
		// list; a field hidden by a same-named subclass field yields two pairs with one name.
		final Class<?> superClz = clz.getSuperclass();
		if (superClz != null) {
			addData(nvpairs, superClz, data);
		}

		Field[] fields = clz.getDeclaredFields();

		for (Field f : fields) {
			if (f != null) {
				try {
					if (!Modifier.isStatic(f.getModifiers())) { // bypass static
																// fields
						f.setAccessible(true);
						Object valueData = f.get(data);
						// Null values are left out, so unpacking keeps the target's constructor
						// default for that field.
						if (valueData != null) {
							  nvpairs.add(new OnPremNVPair(f.getName(),
									  valueData));
						}
					}
				} catch (Exception e) {
					// A failure on one field is logged and that field skipped; the remaining
					// fields are still packed.
					if (f != null) {
						logger
								.error(
										"Error getting field value {} from class {}",
										f.getName(), clz.getName());
						logger.error("error msg: ", e);
					}
				}
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> T unpackData(OnPremWireData wireData, Class<T> clz) {

		// Returns null when the wire data has no class name or no pairs, or when clz cannot be
		// instantiated through its no-argument constructor. The stored class name is only checked
		// for presence; clz alone decides the type created.
		T o = null;
		String dataClassName = wireData.getDataClassName();
		if (dataClassName != null && !dataClassName.isEmpty()
				&& wireData.getNvPairs() != null
				&& !wireData.getNvPairs().isEmpty()) {
			try {
				o = clz.newInstance();
				@SuppressWarnings("rawtypes")
				Class onPremWireDataClass = o.getClass();
				retrieveData(onPremWireDataClass, o, wireData.getNvPairs());
			} catch (InstantiationException e) {
				logger.error("Error instantiating object from class {}", clz
						.getName(), e);
			} catch (IllegalAccessException e) {
				logger.error("Error instantiating object from class {}", clz
						.getName(), e);
			}
		}

		return o;
	}

	@SuppressWarnings({ "unchecked" })
	private static <T> void retrieveData(Class<T> clz, Object data,
			List<OnPremNVPair> nvpairs) {
		final Class<?> superClz = clz.getSuperclass();
		// Later pairs with the same name overwrite earlier ones, so with duplicates the last value
		// wins; the map is rebuilt at each level of the recursion.
		Map<String, Object> nvpairMap = new HashMap<String, Object>();
		for (OnPremNVPair pair : nvpairs) {
			if (pair != null) {
				nvpairMap.put(pair.getName(), pair.getValue());
			}
		}
		if (superClz != null) {
			retrieveData(superClz, data, nvpairs);
		}
		Field[] fields = clz.getDeclaredFields();
		for (Field f : fields) {
			f.setAccessible(true);
			try {
				if (!Modifier.isStatic(f.getModifiers())) {

					// Fields with no pair keep their constructor value; a value whose type does
					// not fit the field raises IllegalArgumentException, which is logged and
					// leaves that field unchanged.
					Object objValue = nvpairMap.get(f.getName());
					if (objValue != null) {
						f.set(data, objValue);
					}
				}
			} catch (IllegalArgumentException e) {
				logger.error("Error setting field value {} for class {}", f
						.getName(), clz.getName());
				logger.error("error msg: ", e);
			} catch (IllegalAccessException e) {
				logger.error("Error setting field value {} for class {}", f
						.getName(), clz.getName());
				logger.error("error msg: ", e);
			}
		}

	}
	
	public static <T> List<OnPremWireData> packListData(String componentName,
			String operationName, List<T> data){

		List<OnPremWireData> lstData = new ArrayList<OnPremWireData>();
		
		// data must not be null; a null element yields a wire entry holding only the two names.
		for (T t: data){
			OnPremWireData packedData = packData(componentName, operationName, t);
			lstData.add(packedData);
		}
		
		return lstData;
	}
	
	public static <T> List<T> unpackListData(List<OnPremWireData> wireData, Class<T> clz){
		List<T> tlist = new ArrayList<T>();
		

		// Output keeps input order and size; for example three entries whose second has no pairs
		// come back as an object, null, and an object.
		for (OnPremWireData data:wireData){
			T t = unpackData(data, clz);
			tlist.add(t);
		}
		
		return tlist;
	}
}
