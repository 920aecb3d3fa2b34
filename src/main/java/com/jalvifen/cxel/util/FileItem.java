package com.jalvifen.cxel.util;

/**
 * One row of the file explorer: name, size or item count, date, path and the icon's drawable name.
 * Rows sort by name, ignoring case.
 */
public class FileItem implements Comparable<FileItem> {
    private final String name;
    private final String data;
    private final String date;
    private final String path;
    private final String image;

    public FileItem(String name, String data, String date, String path, String image) {
        this.name = name;
        this.data = data;
        this.date = date;
        this.path = path;
        this.image = image;
    }

    public String getName() { return name; }
    public String getData() { return data; }
    public String getDate() { return date; }
    public String getPath() { return path; }
    public String getImage() { return image; }

    @Override
    public int compareTo(FileItem o) {
        // Names that differ only in case compare as equal, so a sorted set keeps just one of them.
        // A null name on either side throws.
        return name.compareToIgnoreCase(o.getName());
    }
}
