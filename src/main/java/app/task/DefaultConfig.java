/*
 * Builds a single shared AdConfig once, when the class is first loaded, and exposes it through the
 * static config field. A size selector (default aspect strategy, highest size strategy, 0) is
 * stored in a builder's options together with fixed priority, aspect-ratio, output-format and
 * dynamic-range values, and the result is wrapped in an OptionsBundle.
 */
package app.task;

import app.ads.AdConfig;
import app.ads.AdConfigKeys;
import app.ads.AdKeys;
import app.ads.MutableOptions;
import app.ads.OptionsBundle;
import app.ads.UseCaseKeys;
import app.selection.AspectStrategy;
import app.selection.SizeSelector;
import app.selection.SizeStrategy;

public final class DefaultConfig {

    /**
     * Assigned exactly once, by the static block below, so every reader sees the same instance.
     */
    public static final AdConfig config;

    static {
        AspectStrategy appIds = AspectStrategy.DEFAULT;
        SizeStrategy layout = SizeStrategy.HIGHEST;
        SizeSelector placement = new SizeSelector(appIds, layout, 0);

        ConfigValue configValue = ConfigValue.DEFAULT;

        ConfigBuilder builder = new ConfigBuilder(1);
        MutableOptions options = builder.options;
        options.insert(UseCaseKeys.PRIORITY, 4);
        options.insert(AdKeys.ASPECT_RATIO, 0);
        options.insert(AdKeys.RESOLUTION_SELECTOR, placement);
        options.insert(AdConfig.OUTPUT_FORMAT, 0);
        options.insert(AdConfigKeys.DYNAMIC_RANGE, configValue);

        // OptionsBundle.from is called only after every insert, so the bundle holds all five
        // option values.
        config = new AdConfig(OptionsBundle.from(options));
    }
}
