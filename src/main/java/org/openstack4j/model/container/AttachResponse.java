package org.openstack4j.model.container;

/**
 * A Container attach response
 *
 */
public interface AttachResponse {

	/**
	 * Gets the url of the attach socket
	 *
	 * @return the url of the attach socket
	 */
	String getUrl();

}
