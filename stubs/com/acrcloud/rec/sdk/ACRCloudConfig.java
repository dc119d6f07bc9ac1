/*
 * Stand-in for the ACRCloud song-recognition SDK's configuration (com.acrcloud.rec.sdk), which is
 * published nowhere here: the keys, host, protocol, mode and timeout that the app sets.
 */
package com.acrcloud.rec.sdk;

public class ACRCloudConfig {
    public enum ACRCloudNetworkProtocol { PROTOCOL_HTTP, PROTOCOL_HTTPS }

    public enum ACRCloudRecMode { REC_MODE_REMOTE, REC_MODE_LOCAL, REC_MODE_BOTH }

    public String accessKey = "";
    public String accessSecret = "";
    public String host = "";
    public ACRCloudNetworkProtocol protocol = ACRCloudNetworkProtocol.PROTOCOL_HTTP;
    public ACRCloudRecMode reqMode = ACRCloudRecMode.REC_MODE_REMOTE;
    public int requestTimeout = 5000;
}
