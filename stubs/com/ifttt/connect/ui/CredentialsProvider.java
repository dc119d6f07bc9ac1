/*
 * Stand-in for the IFTTT Connect credentials provider (com.ifttt.connect.ui), which no registry
 * here serves: the app's stored IFTTT user token and its OAuth code.
 */
package com.ifttt.connect.ui;

public interface CredentialsProvider {
    String getUserToken();

    String getOAuthCode();
}
