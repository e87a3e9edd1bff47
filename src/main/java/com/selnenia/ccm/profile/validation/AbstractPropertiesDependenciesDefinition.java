/*
 * Holds a forest of profile properties, where each parent links to dependent child properties, and
 * uses it to check a list of configuration items. Roots are registered with addParentProperty, and
 * the lookup methods walk the trees depth first, over either every node or only the nodes that
 * have children. Purge puts into each node the item whose catalog type matches its id. It then
 * removes children whose dependent value differs from their parent's item value, and trims the
 * caller's list to the items still held by the trees. The trees are changed in place, so Purge
 * alters the registered properties.
 */
package com.selnenia.ccm.profile.validation;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class AbstractPropertiesDependenciesDefinition implements IPropertiesDependenciesDefinition {

    /**
     * Root properties in insertion order; the trees below them are reached through each property's
     * child list.
     */
    private List<IProfileProperty> m_listParentProp = new ArrayList<IProfileProperty>();

    public void addParentProperty(final IProfileProperty prop) {
        if (m_listParentProp != null) {
            m_listParentProp.add(prop);
        }
    }

    /**
     * Returns a new list holding the roots, so adding to or removing from it leaves the registered
     * roots unchanged; the property objects themselves are shared.
     */
    public List<IProfileProperty> getParentPropertiesList() {
        List<IProfileProperty> plist = new ArrayList<IProfileProperty>();
        if (m_listParentProp != null) {
            for (IProfileProperty prop : m_listParentProp) {
                plist.add(prop);
            }
        }
        return plist;
    }

    /**
     * Pre-order walk that keeps every root and only those descendants that have children. For root
     * A with children B (which has child C) and D, the result is [A, B], since C and D are leaves.
     */
    public List<IProfileProperty> getParentPropertiesFlattenedList() {
        List<IProfileProperty> plist = new ArrayList<IProfileProperty>();
        if (m_listParentProp != null) {
            for (IProfileProperty prop : m_listParentProp) {
                plist.add(prop);
                addChildAsParent(plist, prop);
            }
        }
        return plist;
    }

    /**
     * Descends only through children that have children; a leaf has no subtree, so stopping there
     * skips no parent.
     */
    private void addChildAsParent(final List<IProfileProperty> plist, final IProfileProperty prop) {
        List<IProfileProperty> childs = prop.getChildList();
        if ((childs != null) && (childs.size() > 0)) {
            for (IProfileProperty childProp : childs) {
                if (childProp.isParent()) {
                    plist.add(childProp);
                    addChildAsParent(plist, childProp);
                }
            }
        }
    }

    /**
     * Same walk as getParentPropertiesFlattenedList but keeps every node, so the tree above gives
     * [A, B, C, D]; a property reachable along two paths appears twice.
     */
    public List<IProfileProperty> getPropertiesFlattenedList() {
        List<IProfileProperty> plist = new ArrayList<IProfileProperty>();
        if (m_listParentProp != null) {
            for (IProfileProperty prop : m_listParentProp) {
                plist.add(prop);
                addChild(plist, prop);
            }
        }
        return plist;
    }

    private void addChild(final List<IProfileProperty> plist, final IProfileProperty prop) {
        List<IProfileProperty> childs = prop.getChildList();
        if ((childs != null) && (childs.size() > 0)) {
            for (IProfileProperty childProp : childs) {
                plist.add(childProp);
                addChild(plist, childProp);
            }
        }
    }

    /**
     * Matches by property id, not object identity, across roots and inner parents; Objects.equals
     * lets two null ids match. A leaf that is not a root is never found.
     */
    public boolean containsParent(final IProfileProperty prop) {
        boolean found = false;
        List<IProfileProperty> plist = getParentPropertiesFlattenedList();
        for (IProfileProperty item : plist) {
            if (Objects.equals(item.getPropertyId(), prop.getPropertyId())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Finds the first parent node whose id equals prop2's and reports whether prop1 is one of its
     * direct children; the child list's contains uses prop1's equals, which for ProfileProperty
     * compares ids. Returns false when no parent has prop2's id.
     */
    public boolean isDependantOf(final IProfileProperty prop1, final IProfileProperty prop2) {
        List<IProfileProperty> plist = getParentPropertiesFlattenedList();
        boolean containsChild = false;
        for (IProfileProperty item : plist) {
            IProfileProperty parent = null;
            if (Objects.equals(item.getPropertyId(), prop2.getPropertyId())) {
                parent = item;
            }
            if (parent != null) {
                containsChild = parent.containsChild(prop1);
                break;
            }
        }
        return containsChild;
    }

    /**
     * Like isDependantOf, but prop1 may sit at any depth below the matched parent.
     */
    public boolean isDependantOfRecursive(final IProfileProperty prop1, final IProfileProperty prop2) {
        List<IProfileProperty> plist = getParentPropertiesFlattenedList();
        boolean containsChildRecursively = false;
        for (IProfileProperty item : plist) {
            IProfileProperty parent = null;
            if (Objects.equals(item.getPropertyId(), prop2.getPropertyId())) {
                parent = item;
            }
            if (parent != null) {
                containsChildRecursively = parent.containsChildRecursively(prop1);
                break;
            }
        }
        return containsChildRecursively;
    }

    /**
     * Order matters: values must be set before cleanupInvalidElements compares parent and child
     * values, and pruning must finish before the container is trimmed, or the items of removed
     * children would be kept. Only the status from populateTree is returned.
     */
    public int Purge(final List<ConfigurationItemLean> itemContainer,
            final List<ConfigurationItemLean> unreSolvedItems) {
        int result = populateTree(itemContainer, unreSolvedItems);
        cleanupInvalidElements();
        refreshOrignalContainer(itemContainer);
        return result;
    }

    /**
     * Collects every node at any depth whose id equals the given catalog type; the Integer id is
     * unboxed for the comparison.
     */
    private List<IProfileProperty> searchTree(final int propertyType) {
        List<IProfileProperty> result = new ArrayList<IProfileProperty>();
        List<IProfileProperty> plist = getPropertiesFlattenedList();
        for (IProfileProperty prop : plist) {
            if (prop.getPropertyId() == propertyType) {
                result.add(prop);
            }
        }
        return result;
    }

    /**
     * Each item goes to every node with a matching id and replaces any earlier value, so of two
     * items with the same type the later one wins. One unmatched item is enough to return
     * POPULATING_UNSRESOLVED_ITEM even if the rest match; a null container returns
     * POPULATING_SUCCESS.
     */
    private int populateTree(final List<ConfigurationItemLean> itemContainer,
            final List<ConfigurationItemLean> unreSolvedItems) {
        int result = POPULATING_SUCCESS;
        if (itemContainer != null) {
            for (ConfigurationItemLean cfg : itemContainer) {
                int propType = cfg.getConfigurationParamCatalogType();
                List<IProfileProperty> props = searchTree(propType);
                if (props.size() > 0) {
                    for (IProfileProperty prop : props) {
                        prop.setValue(cfg);
                    }
                } else {
                    result = POPULATING_UNSRESOLVED_ITEM;
                    if (unreSolvedItems != null) {
                        unreSolvedItems.add(cfg);
                    }
                }
            }
        }
        return result;
    }

    /**
     * A parent with no item keeps all its children. Otherwise a child is removed from the parent's
     * own list when its dependent value differs from the item value: with value "Yes" and children
     * on "Yes" and "No", the "No" child and its subtree leave the tree.
     */
    private void cleanupInvalidElements() {
        List<IProfileProperty> plist = getPropertiesFlattenedList();
        for (IProfileProperty item : plist) {
            if (item.isParent()) {
                ConfigurationItemLean cfg = item.getValue();
                if (cfg != null) {
                    String parentCurrentValue = cfg.getItemValue();
                    List<IProfileProperty> childs = item.getChildList();
                    // Removals are gathered first and applied after the loop, because removing
                    // from childs while iterating it would throw ConcurrentModificationException.
                    List<IProfileProperty> childsToRemove = new ArrayList<IProfileProperty>();
                    for (IProfileProperty child : childs) {
                        String dependantValue = child.getDependentValue();
                        if (!Objects.equals(parentCurrentValue, dependantValue)) {
                            childsToRemove.add(child);
                        }
                    }
                    if (childsToRemove.size() > 0) {
                        childs.removeAll(childsToRemove);
                    }
                }
            }
        }
    }

    /**
     * Keeps in the caller's list only the items held as values by nodes still in the trees. With
     * items of types 5 and 7, where node 7 was pruned, only the type 5 item remains. If there are
     * no nodes at all, the list is left as it is.
     */
    private void refreshOrignalContainer(final List<ConfigurationItemLean> itemContainer) {
        List<IProfileProperty> purgeList = getPropertiesFlattenedList();
        List<ConfigurationItemLean> finalList = new ArrayList<ConfigurationItemLean>();
        for (IProfileProperty item : purgeList) {
            finalList.add(item.getValue());
        }
        if (finalList.size() > 0) {
            itemContainer.retainAll(finalList);
        }
    }

}
