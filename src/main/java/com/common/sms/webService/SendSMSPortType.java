/*
 * Remote SMS port: sendMessage exchanges two-dimensional string tables with the service, and test
 * sends two strings and gets one back.
 */
package com.common.sms.webService;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SendSMSPortType extends Remote {
    public String[][] sendMessage(String[][]param) throws RemoteException;
    public String test(String data1,String data2) throws RemoteException;
}
