/*
 * Records one note about a Person: the text, when it was added, who added it and whom it concerns.
 * addedBy and person are separate Person references, so the author and the subject may differ.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class PersonNotes extends ServiceObject {
	private Person addedBy;
	private String notes;
	private Date addedAt;
	private Person person;
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public Date getAddedAt() {
		return addedAt;
	}
	public void setAddedAt(Date addedAt) {
		this.addedAt = addedAt;
	}
	public Person getAddedBy() {
		return addedBy;
	}
	public void setAddedBy(Person addedBy) {
		this.addedBy = addedBy;
	}
	public Person getPerson() {
		return person;
	}
	public void setPerson(Person person) {
		this.person = person;
	}
}
