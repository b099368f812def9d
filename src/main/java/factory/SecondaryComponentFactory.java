/*
 * Maps an integer type code to a fresh Extractor using its own table. Code 3 gives ExtractorThree,
 * 4 gives ExtractorFour, 5 gives ExtractorFive, and any other code gives ExtractorOne. Each
 * create() call returns a new instance.
 */
package factory;

import extractor.Extractor;
import extractor.ExtractorFive;
import extractor.ExtractorFour;
import extractor.ExtractorOne;
import extractor.ExtractorThree;

public final class SecondaryComponentFactory implements Extractor.Factory {

    public final int type;

    public static final SecondaryComponentFactory TYPE_ONE = new SecondaryComponentFactory(1);
    public static final SecondaryComponentFactory TYPE_THREE = new SecondaryComponentFactory(3);
    public static final SecondaryComponentFactory TYPE_FOUR = new SecondaryComponentFactory(4);
    public static final SecondaryComponentFactory TYPE_FIVE = new SecondaryComponentFactory(5);
    public static final SecondaryComponentFactory TYPE_SIX = new SecondaryComponentFactory(6);

    public SecondaryComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public Extractor create() {
        if (this.type != 3) {
            if (this.type != 4) {
                // Codes 1 and 6, like any unlisted value, reach this fallback and get
                // ExtractorOne.
                return this.type != 5 ? new ExtractorOne() : new ExtractorFive();
            }
            return new ExtractorFour();
        }
        return new ExtractorThree();
    }
}
