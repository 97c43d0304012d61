/*
 * Holds one action record of a container as Jackson binds it from snake_case JSON keys, together
 * with its list of events. ConcreteAppContainerActionBuilder writes straight into the fields of a
 * wrapped instance, and toBuilder wraps this object itself, so builder setters change it in place.
 * AppContainerActions is the list wrapper: Jackson fills it from the containerActions key, and
 * value hands that list to the ListResult base.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;

import org.openstack4j.model.container.AppContainerAction;
import org.openstack4j.model.container.builder.AppContainerActionBuilder;
import org.openstack4j.openstack.common.ListResult;

public class ZunAppContainerAction implements AppContainerAction {
    @JsonProperty("action")
    private String action;
    @JsonProperty("container_uuid")
    private String containerId;
    @JsonProperty("message")
    private String message;
    @JsonProperty("project_id")
    private String projectId;
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("finish_time")
    private String finishTime;
    @JsonProperty("user_id")
    private String userId;
    /**
     * NON_NULL drops the events key when serializing if the list is null; on reading, an absent
     * key leaves it null.
     */
    @JsonProperty("events")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<AppEvents> events;

    /**
     * One event within the action; its public fields bind by name, except finishTime and
     * startTime, which map to finish_time and start_time.
     */
    public static class AppEvents {
        public String event;
        @JsonProperty("finish_time")
        public String finishTime;
        public String result;
        @JsonProperty("start_time")
        public String startTime;
        public String traceback;


        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).add("event",event)
                    .add("finishTime",finishTime)
                    .add("result",result)
                    .add("startTime",startTime)
                    .add("traceback",traceback).toString();
        }
    }

    /**
     * Each call returns a fresh builder around a new, empty action.
     */
    public static AppContainerActionBuilder builder() {
        return new ZunAppContainerAction.ConcreteAppContainerActionBuilder();
    }

    @Override
    public AppContainerActionBuilder toBuilder() {
        return new ZunAppContainerAction.ConcreteAppContainerActionBuilder(this);
    }

    /**
     * Every setter assigns its argument onto model as given, null included, and returns this.
     */
    public static class ConcreteAppContainerActionBuilder implements AppContainerActionBuilder  {
        /**
         * The instance under construction; build hands out this same object, so further setter
         * calls still alter what was returned.
         */
        ZunAppContainerAction model;

        /**
         * The no-argument form starts from an empty instance whose fields are all null.
         */
        public ConcreteAppContainerActionBuilder() {
            this(new ZunAppContainerAction());
        }

        public ConcreteAppContainerActionBuilder(ZunAppContainerAction model){
            this.model = model;
        }

        @Override
        public AppContainerActionBuilder action(String action) {
            model.action = action;
            return this;
        }

        @Override
        public AppContainerActionBuilder containerId(String containerId){
            model.containerId = containerId;
            return this;
        }

        @Override
        public AppContainerActionBuilder message(String message) {
            model.message = message;
            return this;
        }

        @Override
        public AppContainerActionBuilder projectId(String projectId) {
            model.projectId = projectId;
            return this;
        }

        @Override
        public AppContainerActionBuilder requestId(String requestId) {
            model.requestId = requestId;
            return this;
        }

        @Override
        public AppContainerActionBuilder startTime(String startTime){
            model.startTime = startTime;
            return this;
        }

        @Override
        public AppContainerActionBuilder finishTime(String finishTime){
            model.finishTime = finishTime;
            return this;
        }

        @Override
        public AppContainerActionBuilder userId(String userId){
            model.userId = userId;
            return this;
        }

        @Override
        public AppContainerActionBuilder events(List<AppEvents> events){
            model.events = events;
            return this;
        }

        @Override
        public AppContainerAction build() {
            return model;
        }

        /**
         * Swaps model for the given instance rather than copying its fields; the argument must be
         * a ZunAppContainerAction or the cast throws ClassCastException, and later setters then
         * modify that instance.
         */
        @Override
        public AppContainerActionBuilder from(AppContainerAction in) {
            model = (ZunAppContainerAction) in;
            return this;
        }
    }

    /**
     * NON_NULL leaves null fields out when this wrapper is serialized.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class AppContainerActions extends ListResult<ZunAppContainerAction> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("containerActions")
        private List<ZunAppContainerAction> containerActions;

        /**
         * Returns null when the response had no containerActions key.
         */
        @Override
        protected List<ZunAppContainerAction> value() {
                return containerActions;
        }

    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getContainerId() {
        return containerId;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getFinishTime() {
        return finishTime;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, which is null when no events key was present.
     */
    @Override
    public List<AppEvents> getEvents(){
        return events;
    }
}
