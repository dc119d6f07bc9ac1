/*
 * Stand-in for the ACRCloud song-recognition SDK's client (com.acrcloud.rec.sdk), which is
 * published nowhere here; the recognition service is not rebuilt. recognizeByFingerprint compares
 * the fingerprint with the samples of a small catalogue (catalogue.json beside this file, on the
 * class path) and answers in the service's JSON shape: the best entry whose sample matches at
 * least 80% of its bytes, position by position, under metadata.music, else status 1001 "No result".
 */
package com.acrcloud.rec.sdk;

import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ACRCloudClient {
    private static final double MIN_SCORE = 0.8;
    private ACRCloudConfig config;

    public boolean initWithConfig(ACRCloudConfig config) {
        if (config == null || config.accessKey.isEmpty() || config.accessSecret.isEmpty() || config.host.isEmpty()) {
            return false;
        }
        this.config = config;
        return true;
    }

    public String recognizeByFingerprint(byte[] fingerprint, int length) {
        try {
            if (config == null) return status(2001, "Init Error").toString();
            if (fingerprint == null || length <= 0) return status(2004, "Unable to generate fingerprint").toString();
            JSONArray catalogue;
            try (InputStream in = ACRCloudClient.class.getResourceAsStream("catalogue.json")) {
                if (in == null) return status(3000, "Service Error").toString();
                catalogue = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            JSONObject best = null;
            double bestScore = MIN_SCORE;
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject entry = catalogue.getJSONObject(i);
                double score = similarity(fingerprint, length, entry.getString("fingerprint"));
                if (score >= bestScore) {
                    bestScore = score;
                    best = entry;
                }
            }
            if (best == null) return status(1001, "No result").toString();
            JSONObject music = new JSONObject(best.getJSONObject("music").toString());
            music.put("score", (int) Math.round(bestScore * 100));
            return status(0, "Success")
                    .put("metadata", new JSONObject().put("music", new JSONArray().put(music)))
                    .put("result_type", 0)
                    .toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Equal bytes at equal positions, over the longer of the two lengths. */
    private static double similarity(byte[] fingerprint, int length, String sampleHex) {
        int sampleLength = sampleHex.length() / 2;
        int common = Math.min(length, sampleLength);
        int equal = 0;
        for (int i = 0; i < common; i++) {
            if (fingerprint[i] == (byte) Integer.parseInt(sampleHex.substring(2 * i, 2 * i + 2), 16)) equal++;
        }
        return (double) equal / Math.max(length, sampleLength);
    }

    private static JSONObject status(int code, String message) throws JSONException {
        return new JSONObject().put("status",
                new JSONObject().put("msg", message).put("code", code).put("version", "1.0"));
    }
}
