/*
 * Delegates to commons-lang3: isEmpty is true for null or zero length; isNotBlank is false for
 * null, empty or whitespace-only text.
 */
package cn.brilafen.openstack.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * String checks, handed on to commons-lang3.
 */
public class Strings {

    public static boolean isEmpty(CharSequence cs) {
        return StringUtils.isEmpty(cs);
    }

    public static boolean isNotBlank(CharSequence cs) {
        return StringUtils.isNotBlank(cs);
    }
}
