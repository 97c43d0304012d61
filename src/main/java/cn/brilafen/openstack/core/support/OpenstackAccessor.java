package cn.brilafen.openstack.core.support;

import org.openstack4j.api.OSClient;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.model.identity.v3.Token;
import org.openstack4j.openstack.OSFactory;

/**
 * Holds the connection settings of the template. The first client authenticates against Keystone
 * v3 with the password, scoped to the project; its token is kept, and every later client is built
 * from it.
 */
public class OpenstackAccessor {

    private String authUrl;

    private String username;

    private String password;

    private String domainName;

    private String projectName;

    /**
     * How long a wait for a resource state lasts, in milliseconds.
     */
    private long waitTimeout = 60000;

    /**
     * How long a wait sleeps between two reads of the resource, in milliseconds.
     */
    private long intervalTime = 1000;

    private Token token;

    /**
     * The client is bound to the calling thread, as openstack4j's services need.
     */
    public OSClient.OSClientV3 initOpenstackClient() {
        synchronized (this) {
            if (token == null) {
                Identifier domain = Identifier.byName(domainName);
                token = OSFactory.builderV3()
                        .endpoint(authUrl)
                        .credentials(username, password, domain)
                        .scopeToProject(Identifier.byName(projectName), domain)
                        .authenticate()
                        .getToken();
            }
        }
        return OSFactory.clientFromToken(token);
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getWaitTimeout() {
        return waitTimeout;
    }

    public void setWaitTimeout(long waitTimeout) {
        this.waitTimeout = waitTimeout;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }
}
