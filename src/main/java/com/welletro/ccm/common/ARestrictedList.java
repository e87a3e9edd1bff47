/*
 * Keeps restriction entries in a map keyed by integer id and serves filtered views of them by
 * ConfigItem exec type. addRestriction merges sub-items, so each id maps to one entry. The counts
 * and index lists look only at entries whose allow flag is false, or at denied sub-items.
 * fromJSONString accepts either a JSON array of ids or the Gson form that toJSONString writes.
 */
package com.welletro.ccm.common;

import android.annotation.SuppressLint;

import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ARestrictedList
	{
	@SuppressLint("UseSparseArrays")
	private Map<Integer, ConfigItem> restrictedList = new HashMap<Integer, ConfigItem>();
	
	public void clear()
		{
		restrictedList.clear();
		}
	
	private List<ConfigItem> getListFromType(ConfigItem.ExecType type)
		{
		List<ConfigItem> list = new ArrayList<ConfigItem>();
		for (Map.Entry<Integer, ConfigItem> it : restrictedList.entrySet())
			{
			if (it.getValue().getExecType() == type)
				{
				list.add(it.getValue());
				}
			}
		
		return list;
		}
	
	public List<ConfigItem> getAppRestrictedList()
		{
		return getListFromType(ConfigItem.ExecType.appMonitor);
		}
	
	public List<ConfigItem> getHardwareRestrictedList()
		{
		return getListFromType(ConfigItem.ExecType.hardware);
		}
	
	public List<ConfigItem> getGenericRestrictions()
		{
		List<ConfigItem> retList = new ArrayList<ConfigItem>();
		for (ConfigItem item : restrictedList.values())
			{
			// Hardware items pass only when the running SDK level is at least their version;
			// appMonitor items always pass; every other exec type is left out.
			if (((android.os.Build.VERSION.SDK_INT >= item.getVersion()) && (item.getExecType() == ConfigItem.ExecType.hardware)) ||
				(item.getExecType() == ConfigItem.ExecType.appMonitor))
				{
				retList.add(item);
				}
			}
		return retList;
		}
	
	public int getGenericRestrictionsCnt()
		{
		int count = 0;
		for (ConfigItem item : restrictedList.values())
			{
			if( (item.getExecType() != ConfigItem.ExecType.hardware) && (item.getExecType() != ConfigItem.ExecType.appMonitor))
				continue;
			
			// A denied top-level item adds 1, and its denied sub-items whose version the running
			// SDK meets are added on top.
			if (item.getDeny())
				{
				count++;
				}
			count += item.getSubitemsDenyCount();
			}
		return count;
		}
	
	public boolean isEmpty()
		{
		// Uses size(), which counts only entries with allow false, so a map holding only allowed
		// items reports empty.
		return size() == 0;
		}
	
	public List<String> getRestrictedList()
		{
		List<String> retList = new ArrayList<String>();
		for (ConfigItem r : restrictedList.values())
			{
			if (r.getExecType() == ConfigItem.ExecType.appMonitor)
				{
				for (String s : r.getApp())
					{
					retList.add(s);
					}
				}
			}
		return retList;
		}
	
	public List<ConfigItem> getRestrictions()
		{
		List<ConfigItem> retList = new ArrayList<ConfigItem>();
		for (ConfigItem item : restrictedList.values())
			{
			retList.add(item);
			}
		return retList;
		}
	
	public void addRestriction(int id, ConfigItem r)
		{
		// use r as new base
		ConfigItem oldItem = restrictedList.put(id, r);
		if (oldItem != null)
			{
			r.addSubitems(oldItem.getSubItems());
			}
		}
	
	public void addRestriction(int id, int sid, ConfigItem r)
		{
		ConfigItem item = restrictedList.get(id);
		if (item != null)
			{
			item.addSubitems(r);
			}
		else
			{
			// With no entry for id yet, a base item with the sub-item's id, a null value and the
			// same exec type is created to hold it.
			ConfigItem rbase = new ConfigItem(r.getId(), (String) null, r.getExecType());
			rbase.addSubitems(r);
			restrictedList.put(id, rbase);
			}
		}
	
	public void removeRestriction(int id)
		{
		if (restrictedList.containsKey(id))
			{
			restrictedList.remove(id);
			}
		}
	
	public String toJSONString()
		{
		return StratusGsonBuilder.gsonBuilder()
	              .create()
			.toJson(this);
		}
	
	public int size()
		{
		int count = 0;
		if (restrictedList != null && restrictedList.size() > 0)
			{
			for (Map.Entry<Integer, ConfigItem> it : restrictedList.entrySet())
				{
				if (!it.getValue().getAllow()) // if restricted
					{
					count++;
					}
				}
			}
		return count;
		}
	
	public final static int AllowCamera = 9;
	public List<Integer> getRestrictedNameIndexList()
		{
		List<Integer> lstRestrItems = new ArrayList<Integer>();
		if (restrictedList != null && restrictedList.size() > 0)
			{
			for (Map.Entry<Integer, ConfigItem> it : restrictedList.entrySet())
				{
				if (!it.getValue().getAllow()) // if restricted
					{
					// Keys are shifted down by AllowCamera, so key 12 gives index 3.
					lstRestrItems.add(it.getKey()-AllowCamera);
					}
				}
			}
		return lstRestrItems;
		
		}
	
	public void fromJSONString(String s)
		{
		// Cleared first so parsing replaces the contents rather than merging into them.
		restrictedList.clear();
		try
			{
			JSONArray ja = new JSONArray(s);
			
			for(int i=0; i<ja.length(); i++)
				{
				// Each array element becomes a denied appMonitor item keyed by its own value;
				// optInt yields 0 for an element that is not numeric.
				addRestriction(ja.optInt(i), new ConfigItem(ja.optInt(i), false, ConfigItem.ExecType.appMonitor));
				}
			
			}
		catch(JSONException e)
			{
			// Text that is not a JSON array is read as a whole serialized ARestrictedList and its
			// map is adopted; a null result leaves the list empty.
			ARestrictedList item = StratusGsonBuilder.gsonBuilder()
		              .create()
				.fromJson(s, ARestrictedList.class);
		
			if (item != null)
				{
				this.restrictedList = item.restrictedList;
				}
			}
		}
	}
