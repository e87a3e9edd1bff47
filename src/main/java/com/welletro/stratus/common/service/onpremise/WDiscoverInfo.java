/*
 * Extracts device discovery fields from an enrollment Discover element. parse scans the given node
 * list for Discover elements and finds the first request child of each, and parseRequestNode
 * copies the text of five known child elements into fields. Names are compared by local name and
 * case-insensitively, so any namespace prefix is ignored. This relies on a DOM built
 * namespace-aware, as WEnroll builds it, because getLocalName is otherwise null.
 */
package com.welletro.stratus.common.service.onpremise;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WDiscoverInfo
{
  private String emailAddress;
  private String requestVersion;
  private String deviceType;
  private String applicationVersion;
  private String OSEdition;

  public void parse(NodeList nl)
  {
    for (int i = 0; i < nl.getLength(); i++) {
      // Node type 1 is ELEMENT_NODE, so text and comment nodes are skipped before getLocalName is
      // called.
      if (nl.item(i).getNodeType() == 1) {
        Node sel = nl.item(i);
        if (sel.getLocalName().equalsIgnoreCase("Discover")) {
          for (Node it = sel.getFirstChild(); it != null; it = it.getNextSibling()) {
            if ((it.getNodeType() == 1) && 
              (it.getLocalName().equalsIgnoreCase("request"))) {
              parseRequestNode(it);
              // Only the first request child of each Discover is read. If the list holds several
              // Discover elements, fields set by a later one replace the earlier values.
              break;
            }
          }
        }
      }
    }
  }

  private void parseRequestNode(Node request)
  {
    // Unrecognised children are ignored, and when a name repeats the last occurrence wins. Fields
    // with no matching child keep their prior value, which is null on a fresh instance.
    for (Node it = request.getFirstChild(); it != null; it = it.getNextSibling()) {
      if (it.getNodeType() == 1) {
        if (it.getLocalName().equalsIgnoreCase("EmailAddress")) {
          setEmailAddress(it.getTextContent());
        }
        else if (it.getLocalName().equalsIgnoreCase("RequestVersion")) {
          setRequestVersion(it.getTextContent());
        }
        else if (it.getLocalName().equalsIgnoreCase("DeviceType")) {
          setDeviceType(it.getTextContent());
        }
        else if (it.getLocalName().equalsIgnoreCase("ApplicationVersion")) {
          setApplicationVersion(it.getTextContent());
        }
        else if (it.getLocalName().equalsIgnoreCase("OSEdition"))
          setOSEdition(it.getTextContent());
      }
    }
  }

  public String getEmailAddress()
  {
    return this.emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public String getRequestVersion() {
    return this.requestVersion;
  }

  public void setRequestVersion(String requestVersion) {
    this.requestVersion = requestVersion;
  }

  public String getDeviceType() {
    return this.deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public String getApplicationVersion() {
    return this.applicationVersion;
  }

  public void setApplicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
  }

  public String getOSEdition() {
    return this.OSEdition;
  }

  public void setOSEdition(String oSEdition) {
    this.OSEdition = oSEdition;
  }
}
