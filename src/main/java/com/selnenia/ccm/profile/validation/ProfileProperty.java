/*
 * Tree node that owns a mutable child list and a cached flag telling whether its children depend
 * on more than one parent value. Equality and hashing use only the property id, so list lookups
 * such as containsChild treat two nodes with the same id as the same node.
 */
package com.selnenia.ccm.profile.validation;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;

public class ProfileProperty implements IProfileProperty {

    /**
     * Dependent value given to children that are added without one.
     */
    private static final String defaultValue = "Yes";

    private Integer m_propertyId;
    private Integer m_parentId;
    private String m_dependentValue;
    /**
     * Tri-state cache: null until getAllChildDependentValues runs on a property with children,
     * then whether those children used two or more distinct values.
     */
    private Boolean m_childMultiDependentValues = null;
    private List<IProfileProperty> m_childs;
    private ConfigurationItemLean value;

    public ProfileProperty(final Integer id) {
        m_propertyId = id;
        m_childs = new ArrayList<>();
    }

    public Integer getPropertyId() {
        return m_propertyId;
    }

    public void setPropertyId(final Integer m_propertyId) {
        this.m_propertyId = m_propertyId;
    }

    public Integer getParentId() {
        return m_parentId;
    }

    public void setParentId(final Integer m_parentId) {
        this.m_parentId = m_parentId;
    }

    public String getDependentValue() {
        return m_dependentValue;
    }

    public void setDependentValue(final String dependentValue) {
        this.m_dependentValue = dependentValue;
    }

    public List<IProfileProperty> getChildList() {
        return m_childs;
    }

    /**
     * True only when at least one child exists; an empty list counts as a leaf.
     */
    public boolean isParent() {
        return ((m_childs != null) && (m_childs.size() > 0));
    }

    public IProfileProperty addChild(final IProfileProperty child) {
        if (m_childs != null) {
            addChild(child, defaultValue);
        }
        return this;
    }

    /**
     * Overwrites the child's dependent value, so a child shared by two parents keeps the value
     * from the last call. Returns this so calls can be chained.
     */
    public IProfileProperty addChild(final IProfileProperty child, final String dependentValue) {
        if (m_childs != null) {
            child.setDependentValue(dependentValue);
            m_childs.add(child);
        }
        return this;
    }

    /**
     * Returns null for a leaf, or else the distinct dependent values in first-seen order: children
     * on "Yes", "No", "Yes" give ["Yes", "No"] and set the flag to true. The flag is set only on
     * the first call with children and is kept afterwards.
     */
    public List<String> getAllChildDependentValues() {
        List<String> listDependentValues = null;
        if (!isParent()) {
            listDependentValues = null;
        } else {
            listDependentValues = new ArrayList<String>();
            for (IProfileProperty prop : m_childs) {
                if (!listDependentValues.contains(prop.getDependentValue())) {
                    listDependentValues.add(prop.getDependentValue());
                }
            }
            if (m_childMultiDependentValues == null) {
                if (listDependentValues.size() > 1) {
                    m_childMultiDependentValues = true;
                } else {
                    m_childMultiDependentValues = false;
                }
            }
        }
        return listDependentValues;
    }

    public boolean hasChildMultiDependentValues() {
        if (m_childMultiDependentValues == null) {
            getAllChildDependentValues();
        }
        // stays unset for a property without children
        return Boolean.TRUE.equals(m_childMultiDependentValues);
    }

    public boolean containsChild(final IProfileProperty child) {
        boolean found = false;
        if (m_childs != null) {
            found = m_childs.contains(child);
        }
        return found;
    }

    /**
     * Depth first: checks the direct children, then searches each child's subtree and stops at the
     * first hit.
     */
    public boolean containsChildRecursively(final IProfileProperty child) {
        boolean found = false;
        if ((m_childs != null) && (m_childs.size() > 0)) {
            found = m_childs.contains(child);
            if (!found) {
                for (IProfileProperty prop : m_childs) {
                    found = prop.containsChildRecursively(child);
                    if (found) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    public ConfigurationItemLean getValue() {
        return value;
    }

    public void setValue(final ConfigurationItemLean value) {
        this.value = value;
    }

    /**
     * Only another ProfileProperty can be equal, and only by id; the dependent value, children and
     * item are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = false;
        if (o != null) {
            if (o == this) {
                result = true;
            } else if (o instanceof ProfileProperty) {
                ProfileProperty otherObj = (ProfileProperty) o;
                result = otherObj.m_propertyId.equals(m_propertyId);
            }
        }
        return result;
    }

    /**
     * Uses the id alone, to match equals.
     */
    @Override
    public int hashCode() {
        return m_propertyId.hashCode();
    }
}
