/*
 * Checks that PhysicsEditorShapeLibrary, loaded from the shapes XML asset, turns a named shape and
 * a sprite into a Box2D body. The body is placed at the sprite's centre in metres, turned by the
 * sprite's rotation, and given the type, density, friction, restitution, sensor flag and outline
 * that the file sets. Each test gets a fresh library and world.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import java.io.IOException;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhysicsEditorShapeLibraryTest {
	private PhysicsEditorShapeLibrary shapes;
	private PhysicsWorld physics_world;

	@Before
	public void load() throws IOException {
		shapes = new PhysicsEditorShapeLibrary(RuntimeEnvironment.getApplication().getAssets(), "shapes/shapes.xml");
		physics_world = new PhysicsWorld(new Vector2(0, 32), false);
	}

	private Body create(String name, float x, float y, float width, float height) {
		// The Sprite class here only needs the region's size, so null stands in for the vertex
		// buffer object manager.
		return shapes.createBody(name, new Sprite(x, y, new TextureRegion(width, height), null), physics_world);
	}

	@Test
	public void a_polygon_body_sits_on_the_sprite_centre_in_metres() {
		Sprite frame = new Sprite(320, 64, new TextureRegion(128, 80), null);
		frame.setRotation(90);
		Body body = shapes.createBody("frame_1", frame, physics_world);

		assertEquals(BodyType.DynamicBody, body.getType());
		// The sprite spans 320..448 by 64..144 px, so its centre (384, 104) divided by 32 px per
		// metre is (12, 3.25). The 90 degrees become π/2 radians.
		assertEquals(new Vector2(12, 3.25f), body.getPosition());
		assertEquals(Math.PI / 2, body.getAngle(), 1e-6);
		Fixture fixture = body.getFixtureList().get(0);
		assertEquals(3f, fixture.getDensity(), 0);
		assertEquals(1f, fixture.getFriction(), 0);
		assertEquals(0f, fixture.getRestitution(), 0);
		assertFalse(fixture.isSensor());
		assertEquals(Shape.Type.Polygon, fixture.getType());

		// Pixels 40..88 across and 0..56 down the 128 by 80 sprite, from its centre.
		PolygonShape polygon = (PolygonShape) fixture.getShape();
		// Seeds lie outside the expected metre range, so the first vertex sets each bound.
		float min_x = 99, max_x = -99, min_y = 99, max_y = -99;
		Vector2 vertex = new Vector2();
		for (int v = 0; v < polygon.getVertexCount(); v++) {
			polygon.getVertex(v, vertex);
			min_x = Math.min(min_x, vertex.x);
			max_x = Math.max(max_x, vertex.x);
			min_y = Math.min(min_y, vertex.y);
			max_y = Math.max(max_y, vertex.y);
		}
		// The sprite's centre is its pixel (64, 40). 40..88 less 64 gives -24..24 px, or
		// -0.75..0.75 m. 0..56 less 40 gives -40..16 px, or -1.25..0.5 m, with y still growing
		// downward.
		assertEquals(-0.75f, min_x, 1e-5);
		assertEquals(0.75f, max_x, 1e-5);
		assertEquals(-1.25f, min_y, 1e-5);
		assertEquals(0.5f, max_y, 1e-5);
	}

	@Test
	public void circles_sensors_and_static_bodies_follow_the_file() {
		Body ball = create("zima_kula_1", 0, 0, 48, 48);
		Fixture ball_fixture = ball.getFixtureList().get(0);
		assertEquals(BodyType.DynamicBody, ball.getType());
		assertEquals(Shape.Type.Circle, ball_fixture.getType());
		// A radius of 0.75 m is 24 px, half the 48-pixel sprite, and the circle sits on the body
		// origin.
		assertEquals(0.75f, ball_fixture.getShape().getRadius(), 1e-6);
		assertEquals(new Vector2(0, 0), ((CircleShape) ball_fixture.getShape()).getPosition());
		assertEquals(0.2f, ball_fixture.getRestitution(), 1e-6);

		Body flag = create("race_flag", 0, 0, 32, 128);
		assertEquals(BodyType.StaticBody, flag.getType());
		assertTrue(flag.getFixtureList().get(0).isSensor());

		Body hill = create("gorka_1", 0, 0, 256, 64);
		assertEquals(BodyType.StaticBody, hill.getType());
		assertFalse(hill.getFixtureList().get(0).isSensor());
	}
}
