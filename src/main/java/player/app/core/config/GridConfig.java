package player.app.core.config;

/**
 * Column counts of the home and global grids.
 */
public class GridConfig {
    public static final int HOME_SPAN_COUNT = 3;
    public static final int GLOBAL_SPAN_COUNT = 3;
}
