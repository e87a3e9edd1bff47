/*
 * Parses a SOAP enrollment header from an XML string into its message id, username token, binary
 * security token and discovery request. parse builds a namespace-aware DOM and looks up each part
 * by namespace URI and local name. It then hands the matching nodes to WSecurity, WBinarySecurity
 * and WDiscoverInfo, which fill themselves in. Parts absent from the input leave their fields
 * null.
 */
package com.welletro.stratus.common.service.onpremise;

import java.io.StringReader;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Maps the class to a JAXB root element named Header in the SOAP 1.2 envelope namespace.
 */
@XmlRootElement(name="Header", namespace="http://www.w3.org/2003/05/soap-envelope")
public class WEnroll
{
  private String MessageID;
  private WSecurity UsernameToken;
  private WBinarySecurity BinarySecurityToken;
  private WDiscoverInfo discover;

  /**
   * Excluded from JAXB binding, so the message id is set only through parse or the setter.
   */
  @XmlTransient
  public String getMessageID()
  {
    return this.MessageID;
  }

  public void setMessageID(String messageID) {
    this.MessageID = messageID;
  }

  public WSecurity getUsernameToken() {
    return this.UsernameToken;
  }

  public void setUsernameToken(WSecurity usernameToken) {
    this.UsernameToken = usernameToken;
  }

  public WDiscoverInfo getDiscover() {
    return this.discover;
  }

  public void setDiscover(WDiscoverInfo discover) {
    this.discover = discover;
  }

  public void parse(String edata) {
    try {
      DocumentBuilderFactory dbf = 
        DocumentBuilderFactory.newInstance();
      // Namespace awareness is required for getElementsByTagNameNS and for the getLocalName checks
      // in WDiscoverInfo; without it those lookups find nothing.
      dbf.setNamespaceAware(true);
      // reject DOCTYPE declarations so external entities cannot be resolved
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      DocumentBuilder db = dbf.newDocumentBuilder();
      Document doc = db.parse(new InputSource(
        new StringReader(edata)));

      NodeList nl = doc.getElementsByTagNameNS(
        "http://www.w3.org/2005/08/addressing", 
        "MessageID");

      // Only the first MessageID in document order is kept.
      if ((nl != null) && (nl.getLength() > 0)) {
        this.MessageID = nl.item(0).getTextContent();
      }

      nl = doc.getElementsByTagNameNS(
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", 
        "Security");

      if ((nl != null) && (nl.getLength() > 0)) {
        for (int i = 0; i < nl.getLength(); i++) {
          if (nl.item(i).getNodeType() == 1) {
            Node sel = nl.item(i);
            // Nodes are matched by substring of the qualified name, so a prefixed UsernameToken or
            // BinarySecurityToken child is found whatever the prefix. A second token of the same
            // kind replaces the first.
            if (sel.getNodeName().contains("Security")) {
              for (Node it = sel.getFirstChild(); it != null; it = it.getNextSibling())
                if (it.getNodeName().contains("UsernameToken")) {
                  this.UsernameToken = new WSecurity();
                  this.UsernameToken.parse(it);
                } else if (it.getNodeName().contains("BinarySecurityToken")) {
                  this.BinarySecurityToken = new WBinarySecurity();
                  this.BinarySecurityToken.parse(it);
                }
            }
          }
        }
      }
      nl = doc.getElementsByTagNameNS(
        "http://schemas.microsoft.com/windows/management/2012/01/enrollment", 
        "Discover");

      // The whole Discover node list is handed over, and WDiscoverInfo picks out the request
      // children itself.
      if ((nl != null) && (nl.getLength() > 0)) {
        WDiscoverInfo discover = new WDiscoverInfo();
        setDiscover(discover);
        discover.parse(nl);
      }
    } catch (Exception e) {
    }
  }
}
