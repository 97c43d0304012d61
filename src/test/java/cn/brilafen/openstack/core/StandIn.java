package cn.brilafen.openstack.core;

import java.io.IOException;
import java.io.UncheckedIOException;

import openstack.OpenStackStandIn;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the OpenStack stand-in from stubs/ once for the test run, and joins the library to it as an
 * application does.
 */
public final class StandIn {

    private static OpenStackStandIn standIn;

    public static synchronized OpenStackStandIn get() {
        if (standIn == null) {
            try {
                standIn = OpenStackStandIn.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return standIn;
    }

    public static OpenstackTemplate template(String password) {
        OpenstackTemplate template = new OpenstackTemplate();
        template.setAuthUrl(get().getUrl() + "/v3");
        template.setUsername(OpenStackStandIn.USER);
        template.setPassword(password);
        template.setDomainName(OpenStackStandIn.DOMAIN);
        template.setProjectName(OpenStackStandIn.PROJECT);
        template.setWaitTimeout(5000);
        template.setIntervalTime(20);
        return template;
    }

    public static OpenstackTemplate template() {
        return template(OpenStackStandIn.PASSWORD);
    }

    /**
     * A Spring context that scans the library, with a template bean set to the stand-in.
     */
    public static AnnotationConfigApplicationContext context() {
        OpenstackTemplate template = template();
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(OpenstackTemplate.class, () -> template);
        context.scan("cn.brilafen.openstack.core");
        context.refresh();
        return context;
    }
}
