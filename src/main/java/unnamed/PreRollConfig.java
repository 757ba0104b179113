/*
 * Reads the playback and ending title numbers from a properties file on the disc's virtual file
 * system and keeps them in fields. Both are read once, in the constructor. The file is loaded on
 * the first read and shared with the second. A value that is absent or cannot be parsed falls back
 * to -1 for playback and 0 for ending.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PreRollConfig {

    private int endingTitle;
    private int playbackTitle;

    protected Properties properties;

    public PreRollConfig() {
        // The ending title is read first, so its call performs the load and the playback read
        // reuses the loaded properties.
        this.endingTitle = readEndingTitle();
        this.playbackTitle = readPlaybackTitle();
    }

    private int readPlaybackTitle() {
        try {
            loadProperties();
            return getInt("title.playback", -1);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private int readEndingTitle() {
        try {
            loadProperties();
            return getInt("title.ending", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }

    private void loadProperties() throws IOException {
        // load assigns an empty Properties object before it opens the file. If opening fails, that
        // empty object stays set, so the later read finds no key and returns its default.
        if (properties != null) {
            return;
        }

        load();
    }

    private void load() throws IOException {
        properties = new Properties();

        String dir = File.separator + "BDMV" + File.separator + "JAR" + File.separator + "89000";

        // Prefixes the path with the value of the bluray.vfs.root system property and a separator.
        dir = resolvePath(
                        dir
        );

        File file = new File(dir, "preroll.properties");
        final FileInputStream input = new FileInputStream(file);

        try {
            properties.load(input);
        } finally {
            input.close();
        }
    }

    private String resolvePath(
            String diskRelativePath
    ) {
        return System.getProperty("bluray.vfs.root")
                + File.separator + diskRelativePath;
    }

    /**
     * Encapsulates properties interface to receive int value from properties interface.
     * In case of invalid/absent property, the method will return the given default value.
     */
    protected int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(properties.getProperty(key));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public int getEndingTitle() {
        return endingTitle;
    }

    public int getPlaybackTitle() {
        return playbackTitle;
    }
}
