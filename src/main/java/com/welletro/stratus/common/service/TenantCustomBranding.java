package com.welletro.stratus.common.service;

import com.welletro.stratus.common.exception.StratusNullPointerException;
import com.welletro.stratus.common.exception.resources.NullPointerExceptionResource;
import com.welletro.stratus.common.util.Util;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Transient;

/**
 * This class represents a single set of customized branding for a tenant.
 * Note: instances of {@link TenantCustomBranding} use the following conventions:
 * <ul>
 * <li>if a {@link String} value has not been set, it has a null value</li>
 * <li>if a {@link boolean} value has not been set, it has a value of false</li>
 * </ul>
 */
public class TenantCustomBranding extends ServiceObject {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4271081082024729104L;

    // Default values
    public static final String DEFAULT_HEADER_BGCOLOR = "#3D3E3F";
    /**
     * Neither the constructors nor the Builder apply these defaults. An unset field stays null, so
     * readers must substitute the default themselves.
     */
    public static final String DEFAULT_HEADER_LINKCOLOR = "#FFFFFF";
    public static final String DEFAULT_HEADER_LOGO = "/resources/img/Dell_Logo.gif";
    public static final String DEFAULT_FAVICON = "/resources/img/favicon.ico";

    /**
     * Not final, so setTenantId can change it. Only the unmodifiable copy rejects that.
     */
    private long tenantId;

    // Important: Adding a new attribute to this object requires a corresponding Builder.set method
    // and assignment in the combined constructor.
    private String headerTitle;
    private String windowTitle;
    private String headerBgColor;
    private String headerLinkColor;
    private boolean useTitleInBrowser;
    private String headerLogo;
    private String favicon;

    /**
     * Leaves every String null and every boolean false, matching the class conventions.
     */
    public TenantCustomBranding() {
        // Do nothing.
    }

    /**
     * Copies field by field, including the inherited isActive. A null source throws
     * StratusNullPointerException. All copied fields are Strings or primitives, so the copy shares
     * no mutable state with the source.
     */
    public TenantCustomBranding(TenantCustomBranding tcb) {
        if (tcb == null) {
            throw new StratusNullPointerException(NullPointerExceptionResource.TenantCustomBrandingCannotBeNull);
        }

        this.tenantId = tcb.tenantId;
        this.isActive = tcb.isActive;
        this.headerTitle = tcb.headerTitle;
        this.windowTitle = tcb.windowTitle;
        this.headerBgColor = tcb.headerBgColor;
        this.headerLinkColor = tcb.headerLinkColor;
        this.useTitleInBrowser = tcb.useTitleInBrowser;
        this.headerLogo = tcb.headerLogo;
        this.favicon = tcb.favicon;
    }

    /**
     * Takes the Builder's already normalized values. A new attribute must be assigned here and in
     * the copy constructor, or it is dropped.
     */
    private TenantCustomBranding(Builder b) {
        this.tenantId = b.tenantId;
        this.isActive = b.isActive;
        this.headerTitle = b.headerTitle;
        this.windowTitle = b.windowTitle;
        this.headerBgColor = b.headerBgColor;
        this.headerLinkColor = b.headerLinkColor;
        this.useTitleInBrowser = b.useTitleInBrowser;
        this.headerLogo = b.headerLogo;
        this.favicon = b.favicon;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    /**
     * These plain setters store blank strings and any color text unchanged. Only the Builder
     * setters normalize to null.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public String getHeaderLinkColor() {
        return headerLinkColor;
    }

    public void setHeaderLinkColor(String headerLinkColor) {
        this.headerLinkColor = headerLinkColor;
    }

    public boolean getUseTitleInBrowser() {
        return useTitleInBrowser;
    }

    public void setUseTitleInBrowser(boolean useTitleInBrowser) {
        this.useTitleInBrowser = useTitleInBrowser;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public void setHeaderLogo(String headerLogo) {
        this.headerLogo = headerLogo;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    /**
     * Returns a snapshot, so later changes to tcb do not show through. Passing null throws
     * StratusNullPointerException from the copy constructor.
     */
    @Transient
    public static TenantCustomBranding unmodifiableCustomBranding(TenantCustomBranding tcb) {
        return new UnmodifiableCustomBranding(tcb);
    }

    /**
     * Every setter declared in TenantCustomBranding is overridden to throw
     * UnsupportedOperationException. A setter added to the parent must be overridden here too, or
     * the copy becomes writable through it.
     */
    @Transient
    static class UnmodifiableCustomBranding extends TenantCustomBranding {
        private static final long serialVersionUID = -6491180400498826552L;

        UnmodifiableCustomBranding(TenantCustomBranding tcb) {
            super(tcb);
        }

        @Override
        public void setFavicon(String favicon) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHeaderBgColor(String headerBgColor) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHeaderLinkColor(String headerLinkColor) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHeaderLogo(String headerLogo) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHeaderTitle(String headerTitle) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWindowTitle(String windowTitle) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTenantId(long tenantId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setUseTitleInBrowser(boolean useTitleInBrowser) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder to incrementally build a {@link TenantCustomBranding} object.
     * <p>
     * You do not have to specify all fields:
     * <ul>
     * <li>any {@link String} field without a 'set' method call will have a
     * value of 'null'</li>
     * <li>any {@link boolean} field without a 'set' method call will have a
     * value of 'false'</li>
     * </ul>
     * </p>
     */
    @Transient
    public static class Builder {
        private final long tenantId;
        private final boolean isActive;
        private String headerTitle;
        private String windowTitle;
        private String headerBgColor;
        private String headerLinkColor;
        private boolean useTitleInBrowser;
        private String headerLogo;
        private String favicon;

        /**
         * Constructor for {@link Builder} object. Set the required fields that are needed to create
         * valid tenant custom brandings.
         *
         * @param tenantId
         */
        public Builder(long tenantId) {
            // tenantId is fixed here, and built instances are always active. No later Builder call
            // can change either.
            this.tenantId = tenantId;
            this.isActive = true;
        }

        /**
         * Add the header title to the {@link TenantCustomBranding} object.
         *
         * @param headerTitle
         */
        public Builder setHeaderTitle(String headerTitle) {
            // ignore 'null', 'empty', and blank 'strings'
            this.headerTitle = StringUtils.isBlank(headerTitle) ? null : headerTitle;
            // A later blank call clears an earlier value. For example, setHeaderTitle("Acme")
            // followed by setHeaderTitle("  ") leaves headerTitle null.
            return this;
        }

        /**
         * Add the window title to the {@link TenantCustomBranding} object.
         *
         * @param windowTitle
         */
        public Builder setWindowTitle(String windowTitle) {
            // ignore 'null', 'empty', and blank 'strings'
            this.windowTitle = StringUtils.isBlank(windowTitle) ? null : windowTitle;
            return this;
        }

        /**
         * Add the header background to the {@link TenantCustomBranding} object.
         *
         * @param headerBgColor
         */
        public Builder setHeaderBgColor(String headerBgColor) {
            // ignore values that are not valid HTML colors
            this.headerBgColor = !Util.isValidHTMLColor(headerBgColor) ? null : headerBgColor;
            // The value is kept verbatim when Util.isValidHTMLColor accepts it. A rejected value
            // overwrites any earlier valid color with null rather than keeping it.
            return this;
        }

        /**
         * Add the header link color to the {@link TenantCustomBranding} object.
         *
         * @param headerLinkColor
         */
        public Builder setHeaderLinkColor(String headerLinkColor) {
            // ignore values that are not valid HTML colors
            this.headerLinkColor = !Util.isValidHTMLColor(headerLinkColor) ? null : headerLinkColor;
            return this;
        }

        /**
         * Add the 'use title in browser' feature to the {@link TenantCustomBranding} object.
         *
         * @param useTitleInBrowser
         */
        public Builder setUseTitleInBrowser(boolean useTitleInBrowser) {
            this.useTitleInBrowser = useTitleInBrowser;
            return this;
        }

        /**
         * Add the header logo to the {@link TenantCustomBranding} object.
         *
         * @param headerLogo
         */
        public Builder setHeaderLogo(String headerLogo) {
            // Only blankness is checked. Any non-blank path is stored without further validation.
            this.headerLogo = StringUtils.isBlank(headerLogo) ? null : headerLogo;
            return this;
        }

        /**
         * Add the favicon to the {@link TenantCustomBranding} object.
         *
         * @param favicon
         */
        public Builder setFavicon(String favicon) {
            this.favicon = StringUtils.isBlank(favicon) ? null : favicon;
            return this;
        }

        /**
         * Each call creates a new, independent instance. One Builder can produce several objects,
         * and changing a built object does not affect the Builder.
         */
        public TenantCustomBranding build() {
            return new TenantCustomBranding(this);
        }
    }
}
