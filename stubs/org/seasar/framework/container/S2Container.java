/*
 * Stand-in for Seasar2's S2Container, which is not on Maven Central: written from
 * this project's calls, not from Seasar2's code.
 */
package org.seasar.framework.container;

import java.util.ArrayList;
import java.util.List;

/**
 * The components of one dicon or definition, and the containers it includes.
 */
public class S2Container {

	private String path;

	private String namespace;

	private S2Container parent;

	private List componentDefs = new ArrayList();

	private List children = new ArrayList();

	public S2Container(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * The container that includes this one, and those above it, up to the first.
	 */
	public S2Container getRoot() {
		return parent == null ? this : parent.getRoot();
	}

	public void register(ComponentDef componentDef) {
		componentDef.setContainer(this);
		componentDefs.add(componentDef);
	}

	public int getComponentDefSize() {
		return componentDefs.size();
	}

	public ComponentDef getComponentDef(int index) {
		return (ComponentDef) componentDefs.get(index);
	}

	public void include(S2Container child) {
		child.parent = this;
		children.add(child);
	}

	public int getChildSize() {
		return children.size();
	}

	public S2Container getChild(int index) {
		return (S2Container) children.get(index);
	}

	/**
	 * A String key is a component name; a Class key, the component's class or a type it
	 * implements. This container is looked in first, then the ones it includes; null when none
	 * has it.
	 */
	public Object getComponent(Object componentKey) {
		ComponentDef componentDef = findComponentDef(componentKey);
		return componentDef == null ? null : componentDef.getComponent();
	}

	private ComponentDef findComponentDef(Object componentKey) {
		for (int i = 0; i < getComponentDefSize(); i++) {
			ComponentDef componentDef = getComponentDef(i);
			if (componentKey instanceof Class ? ((Class) componentKey).isAssignableFrom(componentDef
					.getComponentClass()) : componentKey.equals(componentDef.getComponentName())) {
				return componentDef;
			}
		}
		for (int i = 0; i < getChildSize(); i++) {
			ComponentDef componentDef = getChild(i).findComponentDef(componentKey);
			if (componentDef != null) {
				return componentDef;
			}
		}
		return null;
	}

}
