/*
 * Holds the state of one app package being installed, removed or tracked, and moves it between
 * three forms: a JSON object for storage, a server device command, and an AppItem entry. The
 * constructor gives every field a default, and each loader then overwrites the fields it knows
 * about. fromDeviceCommand reports success only when the parameters it requires were found. Enum
 * fields go into JSON by ordinal, so the order of constants in appTypeEnum and statusEnum is part
 * of the stored format. A static counter supplies command IDs for entries that do not come from a
 * device command.
 */
package com.selnenia.ccm.appmgmt;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.logs.SLog;
import com.welletro.stratus.common.service.DeviceCommand;
import com.welletro.stratus.common.service.Parameter;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallingAppPackageInfo implements Serializable, IInstallingAppPackageInfo
{
	private static final long	serialVersionUID		= 1L;
	private static final SLog	Log						= new SLog("-- InstallingAppPackageInfo --");

	/**
	 * Stored by ordinal in toJSON, so AndroidMarket is 0 and Enterprise is 1; reordering or
	 * inserting constants changes how stored JSON is read back.
	 */
	public static enum appTypeEnum
	{
		AndroidMarket, Enterprise
	}

	/**
	 * Also stored by ordinal, with Installed as 0 and FailToInstall as 8. New constants have to go
	 * at the end to keep stored JSON meaning the same.
	 */
	public static enum statusEnum
	{
		Installed, Uninstalling, UnInstalled, UserRejected, Queued, Prompting, NotManaged, UserInstalled, FailToInstall
	}

	private String								ID;

	private String								name;

	private String								description;

	private String								URI;

	private appTypeEnum							appType;

	private statusEnum							status;

	/**
	 * Status before the current one. It defaults to UnInstalled in the constructor, in
	 * fromAppItem, and when the JSON has no prevStatus key.
	 */
	private statusEnum							prevStatus;

	private boolean								manage;

	private boolean								removeWhenNotManaged;

	private boolean								preventDataBackup;

	/**
	 * Stays -1 until a device command, fromAppItem or the setter assigns an ID.
	 */
	private long								deviceCommandID;

	private Date								installTime;

	private String								version;

	/**
	 * toJSON does not write it and fromJSON does not read it, so it lives only in memory and in
	 * Java serialization.
	 */
	private boolean								needUpdate;

	/**
	 * Gives every field a non-null default before any loader runs: strings start empty, the
	 * install time is the moment of construction, and both status fields start at UnInstalled.
	 */
	public InstallingAppPackageInfo()
	{
		Log.i("InstallingAppPackageInfo() called.");
		name = "";
		ID = "";
		description = "";
		URI = "";
		appType = appTypeEnum.AndroidMarket;
		status = statusEnum.UnInstalled;
		prevStatus = statusEnum.UnInstalled;
		manage = false;
		removeWhenNotManaged = false;
		preventDataBackup = false;
		deviceCommandID = -1;
		installTime = new Date();
		version = "";
		version = "";

		setNeedUpdate(false);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getName() */
	@Override
	public String getName()
	{
		return name;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setName(java.lang.String) */
	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getID() */
	@Override
	public String getID()
	{
		return ID;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setID(java.lang.String) */
	@Override
	public void setID(String ID)
	{
		this.ID = ID;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getDescription() */
	@Override
	public String getDescription()
	{
		return description;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setDescription(java.lang.String) */
	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getURI() */
	@Override
	public String getURI()
	{
		return URI;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setURI(java.lang.String) */
	@Override
	public void setURI(String URI)
	{
		this.URI = URI;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getAppType() */
	@Override
	public appTypeEnum getAppType()
	{
		return appType;
	}

	/* (non-Javadoc)
	 * @see
	 * com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setAppType(com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.
	 * appTypeEnum) */
	@Override
	public void setAppType(appTypeEnum appType)
	{
		this.appType = appType;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getStatus() */
	@Override
	public statusEnum getStatus()
	{
		return status;
	}

	/* (non-Javadoc)
	 * @see
	 * com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setStatus(com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.
	 * statusEnum) */
	@Override
	public void setStatus(statusEnum status)
	{
		this.status = status;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getPreviousStatus() */
	@Override
	public statusEnum getPreviousStatus()
	{
		return prevStatus;
	}

	/* (non-Javadoc)
	 * @see
	 * com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setPreviousStatus(com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.
	 * statusEnum) */
	@Override
	public void setPreviousStatus(statusEnum status)
	{
		this.prevStatus = status;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getManage() */
	@Override
	public boolean getManage()
	{
		return manage;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setManage(boolean) */
	@Override
	public void setManage(boolean manage)
	{
		this.manage = manage;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getRemoveWhenNotManaged() */
	@Override
	public boolean getRemoveWhenNotManaged()
	{
		return removeWhenNotManaged;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setRemoveWhenNotManaged(boolean) */
	@Override
	public void setRemoveWhenNotManaged(boolean removeWhenNotManaged)
	{
		this.removeWhenNotManaged = removeWhenNotManaged;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getPreventDataBackup() */
	@Override
	public boolean getPreventDataBackup()
	{
		return preventDataBackup;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setPreventDataBackup(boolean) */
	@Override
	public void setPreventDataBackup(boolean preventDataBackup)
	{
		this.preventDataBackup = preventDataBackup;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getDeviceCommandID() */
	@Override
	public long getDeviceCommandID()
	{
		return deviceCommandID;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setDeviceCommandID(long) */
	@Override
	public void setDeviceCommandID(long deviceCommandID)
	{
		this.deviceCommandID = deviceCommandID;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getInstallTime() */
	@Override
	public Date getInstallTime()
	{
		return installTime;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setInstallTime(java.util.Date) */
	@Override
	public void setInstallTime(Date installTime)
	{
		this.installTime = installTime;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getVersion() */
	@Override
	public String getVersion()
	{
		return version;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setVersion(java.lang.String) */
	@Override
	public void setVersion(String version)
	{
		this.version = version;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#toJSON() */
	@Override
	public JSONObject toJSON()
	{
		// On a fresh object, accumulate stores each key once, the same as put. Enums go out as
		// ordinals and the install time as epoch milliseconds, and fromJSON reverses both.
		JSONObject jo = new JSONObject();
		try
		{
			jo.accumulate("name", name);
			jo.accumulate("ID", ID);
			jo.accumulate("description", description);
			jo.accumulate("URI", URI);
			jo.accumulate("appType", appType.ordinal());
			jo.accumulate("status", status.ordinal());
			jo.accumulate("prevStatus", prevStatus.ordinal());
			jo.accumulate("manage", manage);
			jo.accumulate("removeWhenNotManaged", removeWhenNotManaged);
			jo.accumulate("preventDataBackup", preventDataBackup);
			jo.accumulate("deviceCommandID", deviceCommandID);
			jo.accumulate("installTime", installTime.getTime());
			jo.accumulate("version", version);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#fromJSON(org.json.JSONObject) */
	@Override
	public boolean fromJSON(JSONObject jo)
	{
		// Required keys are read with get methods, which throw JSONException when a key is missing
		// or has the wrong type; the catch turns that into a false return. Fields assigned before
		// the failing key keep their new values, so a false result can leave the object partly
		// updated.
		boolean success = false;
		try
		{
			name = jo.getString("name");
			ID = jo.getString("ID");
			description = jo.getString("description");
			URI = jo.getString("URI");
			// Maps the stored ordinal back to a constant; for example, an appType of 1 gives
			// Enterprise.
			appType = appTypeEnum.values()[jo.getInt("appType")];
			status = statusEnum.values()[jo.getInt("status")];
			// Optional keys have fallbacks: prevStatus falls back to UnInstalled, installTime to
			// the current time, and version to the empty string that optString returns for a
			// missing key.
			prevStatus = statusEnum.values()[jo.optInt("prevStatus", statusEnum.UnInstalled.ordinal())];
			manage = jo.getBoolean("manage");
			removeWhenNotManaged = jo.getBoolean("removeWhenNotManaged");
			preventDataBackup = jo.getBoolean("preventDataBackup");
			deviceCommandID = jo.getLong("deviceCommandID");
			long installTimeMillis = jo.optLong("installTime", new Date().getTime());
			installTime = new Date(installTimeMillis);
			version = jo.optString("version");
			version = jo.optString("version");

			success = true;
		}
		catch (JSONException e)
		{

		}
		return success;
	}

	/**
	 * Returns the first parameter whose name matches, ignoring case, or null when none matches. A
	 * later parameter with the same name is never reached.
	 */
	private Parameter getParameterValue(List<Parameter> plist, String pname)
	{
		Parameter result = null;
		for (Parameter p : plist)
		{
			if (p.getName().equalsIgnoreCase(pname))
			{
				result = p;
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#fromDeviceCommand(com.welletro.stratus.common.service
	 * .DeviceCommand, boolean) */
	@Override
	public boolean fromDeviceCommand(DeviceCommand cmd, boolean isInstall)
	{
		// identifier and name are required and version is optional. For a removal command that is
		// enough, while an install also reads manifestUrl and type. If name is missing the result
		// is false, but the identifier has already been stored by setID.
		boolean success = false;
		Parameter p = getParameterValue(cmd.getParameters(), "identifier");
		if (p != null)
		{
			setID(p.getValue());
			p = getParameterValue(cmd.getParameters(), "name");
			if (p != null)
			{
				setName(p.getValue());

				// Without a version parameter the earlier version value stays in place.
				p = getParameterValue(cmd.getParameters(), "version");
				if (p != null)
				{
					setVersion(p.getValue());
				}

				// A non-install command only records the command ID, so URI and app type keep
				// their earlier values.
				if (!isInstall)
				{
					setDeviceCommandID(cmd.getId());
					success = true;
				}
				else
				{
					p = getParameterValue(cmd.getParameters(), "manifestUrl");
					if (p != null)
					{
						String pkPath = p.getValue();

						// a value that is not a URL is resolved to a local package path
						try
						{
							// The URL object is discarded, because building it is only a parse
							// test. If buildPathForPackage throws, the raw value is kept
							// unchanged.
							URL u = new URL(pkPath);
						}
						catch (MalformedURLException e1)
						{
							try
							{
								pkPath = LocalStorage.buildPathForPackage(pkPath);
							}
							catch (Exception e2)
							{
							}
						}
						// Only spaces are encoded, so "apps/My App.apk" becomes
						// "apps/My%20App.apk" and every other character is left as it is.
						pkPath = pkPath.replaceAll(" ", "%20");
						
						setURI(pkPath);
					}

					// When no manifestUrl was given, the URI keeps its previous value, which is
					// the empty string on a new object.
					p = getParameterValue(cmd.getParameters(), "type");

					if (p != null)
					{
						int tValue = Integer.parseInt(p.getValue());

						// Codes 0 and 2 map to Enterprise and 4 maps to AndroidMarket. Any other
						// number is logged and treated as AndroidMarket.
						switch (tValue)
						{
							case 0:
							case 2:
								setAppType(appTypeEnum.Enterprise);
								break;
							case 4: // AndroidMarket
								setAppType(appTypeEnum.AndroidMarket);
								break;
							default:
								setAppType(appTypeEnum.AndroidMarket);
								Log.e("---- Invalid app type of " + tValue
								        + ". Type should be either Android Market or Enterprise.");
								break;
						}

						// The URI then overrides the numeric type: a URI containing
						// play.google.com in any letter case forces AndroidMarket, and any other
						// URI forces Enterprise. For example, type 2 with a Play store link ends
						// as AndroidMarket, and type 4 with a local path ends as Enterprise.
						if (getURI().toLowerCase().contains("play.google.com"))
						{
							if (getAppType() != appTypeEnum.AndroidMarket)
							{
								setAppType(appTypeEnum.AndroidMarket);
								Log.e("---- Invalid app type. Retagged to market.");
							}
						}
						else
						{
							if (getAppType() != appTypeEnum.Enterprise)
							{
								setAppType(appTypeEnum.Enterprise);
								Log.e("---- Invalid app type. Retagged to Enterprise.");
							}
						}
					}
					else
					{
						// Without a type parameter the URI is not checked and the app type is set
						// to AndroidMarket.
						setAppType(appTypeEnum.AndroidMarket);
					}
					setDeviceCommandID(cmd.getId());
					success = true;
				}
			}
		}
		return success;
	}

	/**
	 * Shared by all instances and starting at 0, so the first ID handed out is 1. It lives only in
	 * memory, so numbering starts again at 1 whenever the class is loaded anew.
	 */
	static int crtId = 0;

	/**
	 * Synchronized on the class, so concurrent callers each get a distinct value from the
	 * increment and the read.
	 */
	synchronized static int getNextCommandID()
	{
		crtId++;
		return crtId;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#fromAppItem(com.selnenia.ccm.appmgmt.AppItem) */
	@Override
	public void fromAppItem(AppItem entry)
	{
		// Copies name, ID, URI, type and version from the entry and resets the rest: status
		// becomes Prompting, the previous status becomes UnInstalled, the flags become false and
		// the install time becomes now. needUpdate is not touched.
		name = entry.m_Name;
		ID = entry.m_ID;
		description = "";
		URI = entry.m_URI;
		appType = entry.m_Type;
		status = statusEnum.Prompting;
		prevStatus = statusEnum.UnInstalled;
		manage = false;
		removeWhenNotManaged = false;
		preventDataBackup = false;
		installTime = new Date();
		// These entries carry no server command, so they get a locally numbered ID from the shared
		// counter instead.
		deviceCommandID = getNextCommandID();
		version = entry.m_Version;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#getAppKey() */
	@Override
	public AppKey getAppKey()
	{
		// Builds a new key from ID and version on every call, so two keys for the same package are
		// separate objects.
		return new AppKey(ID, version);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#isNeedUpdate() */
	@Override
	public boolean isNeedUpdate()
	{
		return needUpdate;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo#setNeedUpdate(boolean) */
	@Override
	public void setNeedUpdate(boolean needUpdate)
	{
		this.needUpdate = needUpdate;
	};
}
