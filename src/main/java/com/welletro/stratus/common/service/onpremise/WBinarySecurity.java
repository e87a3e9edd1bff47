/*
 * Reads a binary security token element from a DOM node: parse copies three attributes and the
 * element's text into fields, and the getters expose them afterwards.
 */
package com.welletro.stratus.common.service.onpremise;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WBinarySecurity
{
  private String xmlns;
  private String ValueType;
  private String EncodingType;
  private String SecurityToken;

  /**
   * Fields are filled only when the node has at least one attribute, so a token element with no
   * attributes leaves all four fields unchanged, including the text. Each attribute that is
   * missing sets its field to null through getValue.
   */
  public void parse(Node sel)
  {
    NamedNodeMap nnm = sel.getAttributes();
    if ((nnm != null) && (nnm.getLength() > 0))
    {
      setXmlns(getValue(nnm, "xmlns"));
      setValueType(getValue(nnm, "ValueType"));
      setEncodingType(getValue(nnm, "EncodingType"));
      setSecurityToken(sel.getTextContent());
    }
  }

  /**
   * Looks up the attribute by its exact qualified name, so an attribute written with a namespace
   * prefix is not matched by the bare name and yields null.
   */
  private String getValue(NamedNodeMap nnm, String nname) {
    Node n = nnm.getNamedItem(nname);
    return n != null ? n.getNodeValue() : null;
  }

  public String getXmlns()
  {
    return this.xmlns;
  }

  public void setXmlns(String xmlns) {
    this.xmlns = xmlns;
  }

  public String getValueType() {
    return this.ValueType;
  }

  public void setValueType(String valueType) {
    this.ValueType = valueType;
  }

  public String getEncodingType() {
    return this.EncodingType;
  }

  public void setEncodingType(String encodingType) {
    this.EncodingType = encodingType;
  }

  public String getSecurityToken() {
    return this.SecurityToken;
  }

  public void setSecurityToken(String securityToken) {
    this.SecurityToken = securityToken;
  }
}
