/*
 * Builds one shared ConfigWrapper at class load: a StrategySelector of the first facade mapper and
 * the default strategy, level 2, order 0 and the default range go into a ConfigBuilder's options,
 * which are then snapshotted into the wrapper.
 */
package unnamed;

public final class ConfigHolder2 {
    public static final ConfigWrapper config;

    static {
        FacadeMappers instanceMapper = FacadeMappers.INSTANCE_ONE;
        SelectorStrategy current = SelectorStrategy.DEFAULT;
        StrategySelector mappers = new StrategySelector(instanceMapper, current);
        ConfigBuilder builder = new ConfigBuilder(3);

        MutableOptions options = builder.options;
        options.insert(UseCaseInfo.LEVEL_OPTION, 2);
        options.insert(ImageOptions.ORDER_OPTION, 0);
        options.insert(ImageOptions.SELECTOR_OPTION, mappers);
        options.insert(RangeOptions.RANGE_OPTION, RangeSetting.DEFAULT);
        config = new ConfigWrapper(OptionsSnapshot.from(options));
    }

}
