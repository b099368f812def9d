/*
 * Maps an integer type code to a fresh Extractor. Code 6 gives ExtractorSix, code 7 gives
 * ExtractorSeven, and every other code gives DefaultExtractor. The shared constants cover codes 1,
 * 2, 5, 6, 7 and 8, but the public constructor accepts any int.
 */
package factory;

import extractor.DefaultExtractor;
import extractor.Extractor;
import extractor.ExtractorSeven;
import extractor.ExtractorSix;

public final class ComponentFactory implements Extractor.Factory {

    public final int type;

    public static final ComponentFactory TYPE_ONE = new ComponentFactory(1);
    public static final ComponentFactory TYPE_TWO = new ComponentFactory(2);
    public static final ComponentFactory TYPE_FIVE = new ComponentFactory(5);
    public static final ComponentFactory TYPE_SIX = new ComponentFactory(6);
    public static final ComponentFactory TYPE_SEVEN = new ComponentFactory(7);
    public static final ComponentFactory TYPE_EIGHT = new ComponentFactory(8);

    public ComponentFactory(int type) {
        this.type = type;
    }

    /**
     * Each call builds a new extractor. TYPE_EIGHT, like TYPE_ONE, passes both checks and gets
     * DefaultExtractor.
     */
    @Override
    public Extractor create() {
        if (type != 6) {
            if (type != 7) {
                return new DefaultExtractor();
            } else {
                return new ExtractorSeven();
            }
        } else {
            return new ExtractorSix();
        }
    }
}
