/*
 * Pins BikeFactory.get_bike to a fixed catalogue. Each number from 1 to 10 must give a definition
 * whose fields match its row, and numbers outside that range must give null.
 */
package bikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import models.BikeDef;

import org.junit.Test;

public class BikeFactoryTest {

	/**
	 * Name, type (b bike, q quad, c chopper), weight, suspension, speed, rear and front torque,
	 * spin rate, front and rear axle force.
	 */
	private static final Object[][] CATALOGUE = {
		{ "Rookie GRS", 'b', "200 pounds", "medium", 17f, 430f, 420f, 3.1f, 500f, 600f },
		{ "Venom PGX", 'b', "200 pounds", "medium", 18f, 470f, 470f, 3.4f, 500f, 600f },
		{ "Sunny SX-1", 'q', "200 pounds", "hard", 22f, 600f, 650f, 2.8f, 700f, 800f },
		{ "Piorelli Orange", 'b', "200 pounds", "medium", 19f, 490f, 490f, 3.5f, 440f, 550f },
		{ "Sunny SX-2", 'q', "200 pounds", "hard", 23f, 700f, 700f, 3.1f, 750f, 850f },
		{ "Speed1", 'b', "200 pounds", "hard", 25f, 800f, 800f, 4f, 900f, 900f },
		{ "Tiger", 'b', "200 pounds", "medium", 25f, 760f, 760f, 3.7f, 500f, 500f },
		{ "VioletF1", 'b', "200 pounds", "medium", 28f, 800f, 800f, 4.3f, 600f, 700f },
		{ "Pianno 500", 'b', "70 pounds", "hard", 22f, 450f, 440f, 2.9f, 600f, 700f },
		{ "Thunder", 'c', "200 pounds", "medium", 27f, 550f, 570f, 3f, 750f, 700f },
	};

	@Test
	public void each_number_gives_its_model() {
		for (int number = 1; number <= 10; number++) {
			// The row index is the bike number minus one, so row 0 holds bike 1.
			Object[] expected = CATALOGUE[number - 1];
			BikeDef bike = BikeFactory.get_bike(number);
			String message = "bike " + number;
			assertEquals(message, number, bike.number);
			assertEquals(message, expected[0], bike.name);
			// Every bike has the same power, so the catalogue has no column for it.
			assertEquals(message, "40 HP", bike.power);
			assertEquals(message, expected[2], bike.weight);
			assertEquals(message, expected[3], bike.suspension);
			// Quad is checked before chopper, and chopper before bike; '?' means no flag is set,
			// and it never matches a row.
			char type = bike.is_quad ? 'q' : bike.is_chopper ? 'c' : bike.is_bike ? 'b' : '?';
			assertEquals(message, expected[1], type);
			// Exactly one of the three type flags must be true. The char above would not catch two
			// flags set at once.
			assertEquals(message, 1, (bike.is_bike ? 1 : 0) + (bike.is_quad ? 1 : 0) + (bike.is_chopper ? 1 : 0));
			// The expected values are boxed Objects, so these asserts compare with equals: there
			// is no tolerance, and each number must match exactly.
			assertEquals(message, expected[4], bike.speed);
			assertEquals(message, expected[5], bike.torque_rear);
			assertEquals(message, expected[6], bike.torque_front);
			assertEquals(message, expected[7], bike.angular_velocity);
			assertEquals(message, expected[8], bike.axle_front_force);
			assertEquals(message, expected[9], bike.axle_rear_force);
			assertEquals(message, true, bike.rear_enabled && bike.front_enabled);
		}
	}

	@Test
	public void other_numbers_give_null() {
		// Zero, one past the top and a negative number test both ends of the valid range.
		assertNull(BikeFactory.get_bike(0));
		assertNull(BikeFactory.get_bike(11));
		assertNull(BikeFactory.get_bike(-1));
	}
}
