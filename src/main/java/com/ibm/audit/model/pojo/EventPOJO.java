/*
 * Mutable, serializable data holder for one audit event: an Integer id, a string-to-string map of
 * event details, instance id, application id, operation name and type id, project name, user name,
 * IP address and a timestamp. An event is built with the all-fields constructor, with the
 * no-argument constructor and then setters, or by copying another event. The id is exposed through
 * IdentifiablePOJO, so code written against that interface can read and assign it.
 */
package com.ibm.audit.model.pojo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class EventPOJO implements Serializable, IdentifiablePOJO {
    
    /**
     * Fixed value, so a serialized event still deserializes after compatible changes to the class;
     * changing it makes previously serialized events unreadable.
     */
    private static final long serialVersionUID = 8364396335337755973L;
    
    private Integer id;
    
    /**
     * Free-form key/value details of the event; it may be null, and toString then prints it as an
     * empty string.
     */
    private Map<String, String> eventInformation;

    private String instanceId;

    private Integer applicationId;

    private String operationName;

    private Integer operationTypeId;

    private String projectName;
    
    private String userName;

    private String ip;

    private Date date;

    /**
     * Leaves every field null until the setters fill them.
     */
    public EventPOJO() {}

    public EventPOJO(Integer id, Map<String, String> eventInformation, String instanceId, Integer applicationId,
                     String operationName, Integer operationTypeId, String projectName,
                     String userName, String ip, Date date) {
        this.id = id;
        this.eventInformation = eventInformation;
        this.instanceId = instanceId;
        this.applicationId = applicationId;
        this.operationName = operationName;
        this.operationTypeId = operationTypeId;
        this.projectName = projectName;
        this.userName = userName;
        this.ip = ip;
        this.date = date;
    }
    
    /**
     * Copies field by field through the getters, so the new event holds the same Map and Date
     * objects as the source, and changes made to them through one event show in the other; a null
     * argument throws NullPointerException.
     */
    public EventPOJO(EventPOJO event) {
        this.id = event.getId();
        this.eventInformation = event.getEventInformation();
        this.instanceId = event.getInstanceId();
        this.applicationId = event.getApplicationId();
        this.operationName = event.getOperationName();
        this.operationTypeId = event.getOperationTypeId();
        this.projectName = event.getProjectName();
        this.userName = event.getUserName();
        this.ip = event.getIp();
        this.date = event.getDate();
    }

    /**
     * Implements IdentifiablePOJO, so the id can be read or set through that interface.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    public Map<String, String> getEventInformation() {
        return eventInformation;
    }

    public void setEventInformation(Map<String, String> eventInformation) {
        this.eventInformation = eventInformation;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public Integer getOperationTypeId() {
        return operationTypeId;
    }

    public void setOperationTypeId(Integer operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
    
    @Override
    public String toString() {
        // A null map or date prints as an empty string, while a null Integer prints as "null"
        // through %d; an event with only id 5 set gives "{ id = 5, eventInformation = , instanceId
        // = null, applicationId = null, ...".
        return String.format("{ id = %d, eventInformation = %s, instanceId = %s, applicationId = %d, operationName = %s, operationTypeId = %d, projectName = %s, userName = %s, ip = %s, date = %s }",
        id, eventInformation != null ? eventInformation.toString() : "", instanceId, applicationId, operationName, operationTypeId, projectName,
        userName, ip, date != null ? date.toString() : "");
    }

}
