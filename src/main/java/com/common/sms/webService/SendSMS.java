/*
 * JAX-RPC service contract that hands out SendSMSPortType stubs, either from its default port or
 * bound to a caller-supplied URL.
 */
package com.common.sms.webService;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SendSMS extends Service {
    public String getSendSMSHttpPortAddress();

    public SendSMSPortType getSendSMSHttpPort() throws javax.xml.rpc.ServiceException;

    public SendSMSPortType getSendSMSHttpPort(URL portAddress) throws javax.xml.rpc.ServiceException;
}
