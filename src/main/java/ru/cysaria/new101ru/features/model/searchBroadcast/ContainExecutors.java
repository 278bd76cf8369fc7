/*
 * Read-only holder of five String fields about an executor, exposed only through getters. With no
 * setters and no constructor, the values can be filled only reflectively, as Gson does by field
 * name; otherwise every getter returns null.
 */
package ru.cysaria.new101ru.features.model.searchBroadcast;

public class ContainExecutors {
    private String titleExecutor;
    private String typeTitle;
    private String mdbUidExecutor;
    private String mdbExecutorModer;
    private String id;

    public String getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public String getId() {
        return id;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getMdbUidExecutor() {
        return mdbUidExecutor;
    }
}
