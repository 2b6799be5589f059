/*
 * Read-only holder of a name and a url; no code here assigns either field.
 */
package com.selbelia.biblemessages;

public class BibleMessagesData {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
