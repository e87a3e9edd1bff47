/*
 * Serializable root holding a BigInteger id and a creation time, each null until set through its
 * setter.
 */
package com.welletro.stratus.common.service;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class BaseObject implements Serializable {


   /**
    * BigInteger allows ids beyond the range of long.
    */
   protected BigInteger _id;

   protected Date createdAt;// when the record got created

   public BigInteger get_id() {
      return _id;
   }

   public void set_id(BigInteger _id) {
      this._id = _id;
   }

   public Date getCreatedAt() {
      return this.createdAt;
   }

   public void setCreatedAt(Date time) {
      this.createdAt = time;
   }

}
