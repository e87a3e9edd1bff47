/*
 * Holds the username, password and id read from a UsernameToken element by parse, which takes the
 * id from an attribute and the other two from the text of child elements.
 */
package com.welletro.stratus.common.service.onpremise;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WSecurity
{
  private String Username;
  private String Password;
  private String Id;

  public String getUsername()
  {
    return this.Username;
  }

  public void setUsername(String username) {
    this.Username = username;
  }

  public String getPassword() {
    return this.Password; } 
  public void setPassword(String password) { this.Password = password; } 
  public String getId() {
    return this.Id; } 
  public void setId(String id) { this.Id = id; }


  public void parse(Node sel)
  {
    NamedNodeMap nnm = sel.getAttributes();
    if ((nnm != null) && (nnm.getLength() > 0)) {
      // The attribute is matched by its exact qualified name, so it is found only when written
      // with the u prefix.
      Node idNode = nnm.getNamedItem("u:Id");
      if (idNode != null)
        this.Id = idNode.getNodeValue();
    }

    for (Node fc = sel.getFirstChild(); fc != null; fc = fc
      .getNextSibling())
      if (fc.getNodeType() == 1) {
        // Children are matched on qualified names case-insensitively, so only the wsse prefix is
        // recognised. A repeated element overwrites the earlier value.
        String nn = fc.getNodeName();
        if (nn.equalsIgnoreCase("wsse:Username"))
          this.Username = fc.getTextContent();
        else if (nn.equalsIgnoreCase("wsse:Password"))
          this.Password = fc.getTextContent();
      }
  }
}
