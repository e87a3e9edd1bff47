/*
 * Turns builder settings into PolicyDetail objects, each a policy filter name plus JSON text, and
 * hands them to OpheliaPolicyManager.putPolicyDetail. Five package-list builders share
 * PackageListPolicyBuilder, which collects package names into a JSON array under a fixed filter.
 * HomeScreenBuilder and SettingsBuilder fill a map and serialize it as a JSON object. A caller
 * chains setters and then calls apply, which runs build and passes the result on. Exceptions never
 * leave apply; they turn into a false result, and build returns null when its own steps fail.
 */
package com.welletro.opheliasys;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDetail {

        /**
         * Policy section the detail belongs to, such as "blacklist", "homeScreen" or "settings".
         */
        final String filter;
        /**
         * JSON text for that section; the builders indent it by two spaces.
         */
        final String detail;

        public PolicyDetail(String filter, String detail) {
            this.filter = filter;
            this.detail = detail;
        }


        /**
         * Copies the strings in order. Any exception, including iterating a null list, is caught
         * and makes the result null rather than a partial array.
         */
        private static JSONArray listToJsonArray(ArrayList<String> data) {
            JSONArray ja = new JSONArray();
            try {
                for (String item : data) {
                    ja.put(item);
                }
            } catch (Exception e) {
                ja = null;
            }
            return ja;
        }

    /**
     * The overrides only narrow the return type, so chained calls keep BlackListBuilder and still
     * reach apply.
     */
    public static class BlackListBuilder extends PackageListPolicyBuilder {
        public BlackListBuilder() {
            super("blacklist");
        }

        @Override
        public BlackListBuilder addPackage(String packageName) {
            super.addPackage(packageName);
            return this;
        }

        @Override
        public BlackListBuilder addPackages(String[] packageNames) {
            super.addPackages(packageNames);
            return this;
        }
    }

    public static class BlockRunBuilder extends PackageListPolicyBuilder {
        public BlockRunBuilder () {
            super("blockRun");
        }
        public BlockRunBuilder addPackage(String packageName) {
            super.addPackage(packageName);
            return this;
        }
        public BlockRunBuilder addPackages(String[] packageNames) {
            super.addPackages(packageNames);
            return this;
        }
    }

    public static class BlockUninstallBuilder extends PackageListPolicyBuilder {
        public BlockUninstallBuilder() {
            super("blockUninstall");
        }

        @Override
        public BlockUninstallBuilder addPackage(String packageName) {
            super.addPackage(packageName);
            return this;
        }

        @Override
        public BlockUninstallBuilder addPackages(String[] packageNames) {
            super.addPackages(packageNames);
            return this;
        }
    }

    /**
     * build picks exactly one of three modes: a forced launch package, a shortcut list, or
     * unlocked.
     */
    public static class HomeScreenBuilder {

        private final String filter = "homeScreen";
        private ArrayList<String> shortcuts;
        private String launchPackage;
        private String passphrase;
        /**
         * -1 means never touched, -2 an implicit default set by addShortcut or setLaunchPackage, 1
         * explicitly false and 2 explicitly true.
         */
        private int blockSpecialKeys = -1;
        public HomeScreenBuilder(){}

        public HomeScreenBuilder addShortcut(String packageName) {
            // Whichever of shortcuts or launch package is set first wins; setting the other
            // afterwards throws.
            if (launchPackage != null) {
                throw new RuntimeException("Shortcuts and forceLaunch are mutually exclusive.");
            }
            if (shortcuts == null) {
                shortcuts = new ArrayList<String>();
            }
            shortcuts.add(packageName);
            // An explicit choice is kept. For example, setBlockSpecialKeys(false) and then
            // addShortcut leaves 1, so false is sent.
            if (blockSpecialKeys < 0) {
                blockSpecialKeys = -2;
            }
            return this;
        }

        public HomeScreenBuilder setBlockSpecialKeys(boolean newValue) {
            if (newValue) {
                blockSpecialKeys = 2;
            } else {
                blockSpecialKeys = 1;
            }
            return this;
        }

        /**
         * An empty array adds nothing and leaves shortcuts null, so build treats the screen as
         * unlocked. A null array throws.
         */
        public HomeScreenBuilder addShortcuts(String[] packageNames) {
            for (String packageName:packageNames) {
                addShortcut(packageName);
            }
            return this;
        }

        /**
         * A second call replaces the package. Once this is set, addShortcut throws.
         */
        public HomeScreenBuilder setLaunchPackage(String packageName) {
            if (shortcuts != null) {
                throw new RuntimeException("Shortcuts and forceLaunch are mutually exclusive.");
            }
            launchPackage = packageName;
            if (blockSpecialKeys < 0) {
                blockSpecialKeys = -2;
            }
            return this;
        }

        /**
         * Only the "none" method is accepted. build then writes the passphrase together with
         * passphraseMethod "none".
         */
        public HomeScreenBuilder setUnlockPassphrase(String passphrase, String method) {
            if (!("none".equals(method))) {
                throw new RuntimeException("Passphrase method must be none.");
            }
            this.passphrase = passphrase;
            return this;
        }

        /**
         * Only false is accepted. build writes autoLogin false whatever this receives.
         */
        public HomeScreenBuilder setAutoLogin(boolean newValue) {
            if (newValue) {
                throw new RuntimeException("AutoLogin is not yet supported.");
            }
            return this;
        }

        /**
         * Returns false both when putPolicyDetail reports failure and when build or the put
         * throws.
         */
        public boolean apply(OpheliaPolicyManager opm) {
            boolean result = false;
            try {
                result = opm.putPolicyDetail(build());
            } catch (Exception e) {}

            return result;
        }

        PolicyDetail build() throws JSONException, RuntimeException {
            PolicyDetail detail = null;

            try {
                TreeMap<String, Object> map = new TreeMap<String, Object>();
                // The forced launch package is checked first; the mutual exclusion in the setters
                // keeps both fields from being set at once.
                if (launchPackage != null) {
                    map.put("locked", true);
                    map.put("forceLaunch", launchPackage);
                } else if (shortcuts != null) {
                    map.put("locked", true);
                    map.put("shortcuts", listToJsonArray(shortcuts));
                } else {
                    map.put("locked", false);
                }

                // blockSpecialKeys is only sent on platforms above 100
                if (OpheliaPolicyManager.getInstance().getPlatformSupport() > 100) {
                    // -2 and 2 become true, while -1 and 1 become false. For example, a builder
                    // with only a passphrase set sends false, but one with a shortcut added sends
                    // true.
                    switch (blockSpecialKeys) {
                        case -2:
                        case 2:
                            map.put("blockSpecialKeys", true);
                            break;
                        default:
                            map.put("blockSpecialKeys", false);
                    }
                }

                // Always false, because setAutoLogin rejects true.
                map.put("autoLogin", false);

                if (passphrase != null) {
                    map.put("unlockPassphrase", passphrase);
                    map.put("passphraseMethod", "none");
                }
                JSONObject retval = new JSONObject(map);
                // Pretty-printed with an indent of 2.
                detail = new PolicyDetail("homeScreen", retval.toString(2));
            } catch (Exception e) {
            }

            // Null if anything in the try failed, including the getInstance or getPlatformSupport
            // lookup.
            return detail;
        }

    }

    /**
     * Same chaining pattern as the other list builders, under the "onlyRun" filter.
     */
    public static class OnlyRunBuilder extends PackageListPolicyBuilder {
        public OnlyRunBuilder() {
            super("onlyRun");
        }

        @Override
        public OnlyRunBuilder addPackage(String packageName) {
            super.addPackage(packageName);
            return this;
        }

        @Override
        public OnlyRunBuilder addPackages(String[] packageNames) {
            super.addPackages(packageNames);
            return this;
        }
    }

    /**
     * Each field uses -1 as "not set", and build leaves unset fields out of the JSON entirely.
     */
    public static class SettingsBuilder {

        private final String filter = "settings";
        private int enableExternalFlash = -1;
        private int enableUnknownSourcesField = -1;
        private int checkUnknownSourcesField = -1;
        private int blueToothMode = -1;
        private int hideNotifications = -1;

        public SettingsBuilder(){}

        public SettingsBuilder setEnableExternalFlash(boolean newValue) {
            // Stored as 1 or 0 so that build can tell an explicit false apart from the -1 default.
            enableExternalFlash = newValue ? 1:0;
            return this;
        }

        public SettingsBuilder setEnableUnknownSourcesField(boolean newValue) {
            enableUnknownSourcesField = newValue ? 1:0;
            return this;
        }

        public SettingsBuilder setCheckUnknownSourcesField(boolean newValue) {
            checkUnknownSourcesField = newValue ? 1:0;
            return this;
        }

        /**
         * Stored as given. A negative value counts as unset and is omitted from the JSON.
         */
        public SettingsBuilder setBlueToothMode(int newValue) {
            blueToothMode = newValue;
            return this;
        }

        /**
         * Throws for every value and never changes the builder.
         */
        public SettingsBuilder setWifiMode(int newValue) {
            // TODO NOT YET SUPPORTED
            throw new RuntimeException("WifiMode in settings not yet supported. ");
        }

        /**
         * As with bluetooth mode, any negative value is omitted by build.
         */
        public SettingsBuilder setHideNotificationMode(int newValue) {
            hideNotifications = newValue;
            return this;
        }

        public boolean apply(OpheliaPolicyManager opm) {
            boolean result = false;
            try {
                result = opm.putPolicyDetail(build());
            } catch (Exception e) {}

            return result;
        }

        PolicyDetail build() throws JSONException {
            PolicyDetail detail = null;
            try {
                TreeMap<String, Object> map = new TreeMap<String, Object>();
                if (enableExternalFlash >= 0)
                    map.put("enableExternalFlash", enableExternalFlash == 1);
                if (enableUnknownSourcesField >= 0)
                    map.put("enableUnknownSourcesField", enableUnknownSourcesField == 1);
                // The field is sent under the key "checkUnknownSourcesEnabled", not under its own
                // name.
                if (checkUnknownSourcesField >= 0)
                    map.put("checkUnknownSourcesEnabled", checkUnknownSourcesField == 1);
                if (blueToothMode >= 0)
                    map.put("bluetoothMode", blueToothMode);
                if (hideNotifications >= 0)
                    map.put("hideNotifications", hideNotifications);
                // When no setter was called the map is empty and the detail is "{}".
                JSONObject retval = new JSONObject(map);
                detail = new PolicyDetail("settings", retval.toString(2));
            } catch (Exception e) {
            }
            return detail;
        }
    }

    // has to be static so classes deriving from it do not have to be.
    private static class PackageListPolicyBuilder {
        /**
         * Created on the first add; null means no package was added.
         */
        private ArrayList<String> packages;
        private final String filter;

        PackageListPolicyBuilder(String filter) {
            this.filter = filter;
        }

        /**
         * Duplicates and null names are appended unchanged.
         */
        PackageListPolicyBuilder addPackage(String packageName) {
            if (packages == null)
                packages = new ArrayList<String>();
            packages.add(packageName);
            return this;
        }

        /**
         * Adds the names in array order; a null array throws.
         */
        PackageListPolicyBuilder addPackages(String[] packageNames) {
            for (String pack : packageNames) {
                addPackage(pack);
            }
            return this;
        }

        /**
         * Public, so the public subclasses expose it even though this base class is private.
         */
        public boolean apply(OpheliaPolicyManager opm) {
            boolean result = false;
            try {
                result = opm.putPolicyDetail(build());
            } catch (Exception e) {}

            return result;
        }

        /**
         * With no packages the detail is "[]". Otherwise it is a JSON array in insertion order,
         * indented by two spaces; for example, adding "a" and then "b" gives a two-element array.
         */
        PolicyDetail build() throws JSONException, RuntimeException {
            PolicyDetail detail = null;
            try {
                detail = (packages == null) ? new PolicyDetail(filter, "[]") :
                        new PolicyDetail(filter, listToJsonArray(packages).toString(2));
            } catch (Exception e) {
            }
            return detail;
        }
    }

    /**
     * Package-private, unlike the other list builders, and it uses the "whitelist" filter.
     */
    static class WhileListBuilder extends PackageListPolicyBuilder {
        public WhileListBuilder() {
            super("whitelist");
        }

        @Override
        public WhileListBuilder addPackage(String packageName) {
            super.addPackage(packageName);
            return this;
        }

        @Override
        public WhileListBuilder addPackages(String[] packageNames) {
            super.addPackages(packageNames);
            return this;
        }
    }

}
