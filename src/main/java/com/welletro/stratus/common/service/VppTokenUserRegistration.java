package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups one person and the tenant with the tokens that person is to be registered to.
 */
public class VppTokenUserRegistration extends ServiceObject {

   private Person person;

   /**
    * Unlike person and tokens, this field is protected, so subclasses in this package tree can set
    * it directly.
    */
   protected Tenant tenant;

   /**
    * List of VPP tokens to register the person to.
    */
   private List<VppTokenRegistrationStatus> tokens = new ArrayList<>();

   /**
    * @return the person
    */
   public Person getPerson() {
       return person;
   }

   /**
    * @param person the person to set
    */
   public void setPerson(Person person) {
       this.person = person;
   }

   /**
    * @return the tokens
    */
   public List<VppTokenRegistrationStatus> getTokens() {
       return tokens;
   }

   /**
    * @param tokens the tokens to set
    */
   public void setTokens(List<VppTokenRegistrationStatus> tokens) {
       // Replaces the list, which may be null. getTokens then returns null rather than an empty
       // list.
       this.tokens = tokens;
   }

   /**
    * @return the tenant
    */
   public Tenant getTenant() {
       return tenant;
   }

   /**
    * @param tenant the tenant to set
    */
   public void setTenant(Tenant tenant) {
       this.tenant = tenant;
   }
}
