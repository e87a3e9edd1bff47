/*
 * Describes one node of a property dependency tree: a numeric id, the value its parent's item must
 * hold for it to survive Purge, its child nodes and the configuration item assigned to it.
 * AbstractPropertiesDependenciesDefinition relies on ids and getChildList for its lookups and
 * pruning.
 */
package com.selnenia.ccm.profile.validation;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

public interface IProfileProperty {
    Integer getPropertyId();

    void setPropertyId(Integer id);

    Integer getParentId();

    void setParentId(Integer parent);

    String getDependentValue();

    void setDependentValue(final String dependentValue);

    List<IProfileProperty> getChildList();

    boolean isParent();

    IProfileProperty addChild(final IProfileProperty child);

    IProfileProperty addChild(final IProfileProperty child, final String dependentValue);

    List<String> getAllChildDependentValues();

    boolean hasChildMultiDependentValues();

    boolean containsChild(final IProfileProperty child);

    boolean containsChildRecursively(final IProfileProperty child);

    ConfigurationItemLean getValue();

    void setValue(final ConfigurationItemLean value);

    boolean equals(final Object o);

    int hashCode();
}
