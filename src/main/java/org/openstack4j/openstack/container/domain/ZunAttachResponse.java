/*
 * Holds the url of an attach response, ignoring any other JSON keys; the private constructor stops
 * other classes from creating instances with new.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AttachResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunAttachResponse implements AttachResponse {
    @JsonProperty("url")
    String url;

    private ZunAttachResponse(){

    }

    @Override
    public String getUrl() {
        return url;
    }
}
