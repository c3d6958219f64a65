/*
 * Maps a bike number to a newly constructed BikeDef subclass, so callers choose a bike by id and
 * then call create_bike on the result.
 */
package bikes;

import models.BikeDef;

public class BikeFactory
{
    /**
     * Each call builds a new object, even for a number asked for before, so no two callers share
     * one bike's bodies or joints.
     */
    public static BikeDef get_bike(int bike_number)
    {
        BikeDef bike = null;
        switch (bike_number)
        {
            case 1:
                bike = new _1_RookieGRS();
                break;
            case 2:
                bike = new _2_VenomPGX();
                break;
            case 3:
                bike = new _3_SunnySX1();
                break;
            case 4:
                bike = new _4_PiorelliOrange();
                break;
            case 5:
                bike = new _5_SunnySX2();
                break;
            case 6:
                bike = new _6_Speed1();
                break;
            case 7:
                bike = new _7_Tiger();
                break;
            case 8:
                bike = new _8_VioletF1();
                break;
            case 9:
                bike = new _9_Pianno_500();
                break;
            case 10:
                bike = new _10_Thunder();
                break;
        }
        // Numbers outside 1 to 10, such as 0, 11 or negatives, match no case and leave bike null,
        // so the result must be checked before use.
        return bike;
    }
}
