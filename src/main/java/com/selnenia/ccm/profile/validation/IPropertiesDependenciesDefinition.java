/*
 * Contract for a set of property dependency trees: registering roots, flattened views, dependency
 * queries, and Purge, which returns one of the status codes below.
 */
package com.selnenia.ccm.profile.validation;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

public interface IPropertiesDependenciesDefinition {

    /**
     * Status codes for Purge: success when every item matched a property, and unresolved when at
     * least one item did not.
     */
    int POPULATING_SUCCESS           = 0;
    int POPULATING_UNSRESOLVED_ITEM  = 1;
    int POPULATING_FAILED            = 2;

    void addParentProperty(final IProfileProperty prop);
    List<IProfileProperty> getParentPropertiesList();
    List<IProfileProperty> getParentPropertiesFlattenedList();

    List<IProfileProperty> getPropertiesFlattenedList();

    boolean containsParent(final IProfileProperty prop);

    boolean isDependantOf(final IProfileProperty prop1, final IProfileProperty prop2);
    boolean isDependantOfRecursive(final IProfileProperty prop1, final IProfileProperty prop2);

    int Purge(final List<ConfigurationItemLean> itemContainer,
            final List<ConfigurationItemLean> unreSolvedItems);
}
