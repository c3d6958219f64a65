/*
 * Reads the shape XML once, in the constructor, into a map from body name to its DOM element. Each
 * createBody call then walks that element's fixtures again and builds a new Box2D body at the
 * sprite's scene centre. The map is the only state and only the constructor fills it, so every
 * body built from one library uses the same parsed definitions.
 */
package utils;

import android.content.res.AssetManager;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Body shapes from PhysicsEditor's XML export, found by body name. A body is dynamic or static,
 * and each fixture has its density, friction, restitution and sensor flag and is a circle or one
 * or more polygons. Points are in the sprite's pixels, measured from its top-left corner with y
 * down.
 */
public class PhysicsEditorShapeLibrary
{
	/**
	 * Pixels per metre for positions, radii and vertices; at the library default of 32, a sprite
	 * 64 pixels wide is 2 metres wide.
	 */
	private static final float PIXEL_TO_METER_RATIO = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

	/**
	 * Keyed by each body's name attribute; a later body with the same name replaces the earlier
	 * one.
	 */
	private final HashMap<String, Element> bodies = new HashMap<String, Element>();

	public PhysicsEditorShapeLibrary(AssetManager asset_manager, String asset_path) throws IOException
	{
		try (InputStream input = asset_manager.open(asset_path))
		{
			// getElementsByTagName searches the whole document, so body elements at any depth are
			// indexed.
			NodeList body_list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getElementsByTagName("body");
			for (int b = 0; b < body_list.getLength(); b++)
			{
				Element body = (Element) body_list.item(b);
				bodies.put(body.getAttribute("name"), body);
			}
		}
		catch (Exception e)
		{
			// Any failure, whether opening the asset, parsing it or casting a node, comes out as
			// one IOException that keeps the cause; try-with-resources closes the stream in every
			// case.
			throw new IOException("Could not read the shapes " + asset_path, e);
		}
	}

	/**
	 * The body's origin is the sprite's centre, so the points are moved by half the sprite's size
	 * before they are turned into metres. The body takes the sprite's angle.
	 */
	public Body createBody(String name, Sprite sprite, PhysicsWorld physics_world)
	{
		// The name must be one of the loaded bodies; nothing here handles a name the file did not
		// define.
		final Element body_element = bodies.get(name);
		final float half_width = sprite.getWidth() / 2;
		final float half_height = sprite.getHeight() / 2;
		final float[] center = sprite.getSceneCenterCoordinates();

		BodyDef body_def = new BodyDef();
		// Only the value "true", in any letter case, makes the body dynamic; any other value gives
		// a static body.
		body_def.type = Boolean.parseBoolean(body_element.getAttribute("dynamic")) ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		// At 32 pixels per metre, a sprite centre of (320, 160) puts the body at (10, 5).
		body_def.position.set(center[0] / PIXEL_TO_METER_RATIO, center[1] / PIXEL_TO_METER_RATIO);
		body_def.angle = sprite.getRotation() * MathUtils.degreesToRadians;
		final Body body = physics_world.createBody(body_def);

		NodeList fixtures = body_element.getElementsByTagName("fixture");
		for (int f = 0; f < fixtures.getLength(); f++)
		{
			Element fixture = (Element) fixtures.item(f);
			// PhysicsFactory takes density, elasticity and friction in that order, so the file's
			// restitution goes second. One definition serves every shape of this fixture, and only
			// its shape changes.
			FixtureDef fixture_def = PhysicsFactory.createFixtureDef(Float.parseFloat(fixture.getAttribute("density")),
					Float.parseFloat(fixture.getAttribute("restitution")), Float.parseFloat(fixture.getAttribute("friction")));
			fixture_def.isSensor = Boolean.parseBoolean(fixture.getAttribute("isSensor"));

			NodeList circles = fixture.getElementsByTagName("circle");
			for (int c = 0; c < circles.getLength(); c++)
			{
				Element circle = (Element) circles.item(c);
				CircleShape circle_shape = new CircleShape();
				circle_shape.setRadius(Float.parseFloat(circle.getAttribute("r")) / PIXEL_TO_METER_RATIO);
				circle_shape.setPosition(to_meters(circle, half_width, half_height));
				fixture_def.shape = circle_shape;
				// Box2D copies the shape into the new fixture, so the native shape can be disposed
				// of right after. The same definition then takes the next shape.
				body.createFixture(fixture_def);
				circle_shape.dispose();
			}

			NodeList polygons = fixture.getElementsByTagName("polygon");
			for (int p = 0; p < polygons.getLength(); p++)
			{
				NodeList vertex_list = ((Element) polygons.item(p)).getElementsByTagName("vertex");
				Vector2[] vertices = new Vector2[vertex_list.getLength()];
				for (int v = 0; v < vertices.length; v++)
				{
					vertices[v] = to_meters((Element) vertex_list.item(v), half_width, half_height);
				}
				PolygonShape polygon_shape = new PolygonShape();
				// Box2D takes each polygon as convex with 3 to 8 vertices, so the file must
				// already have split its outlines into such pieces.
				polygon_shape.set(vertices);
				fixture_def.shape = polygon_shape;
				body.createFixture(fixture_def);
				polygon_shape.dispose();
			}
		}
		return body;
	}

	/**
	 * Moves a point from a top-left origin to a centre origin and scales it. On a 64 × 32 sprite
	 * at 32 pixels per metre, (64, 0) becomes ((64 − 32) / 32, (0 − 16) / 32) = (1, −0.5).
	 */
	private static Vector2 to_meters(Element point, float half_width, float half_height)
	{
		return new Vector2((Float.parseFloat(point.getAttribute("x")) - half_width) / PIXEL_TO_METER_RATIO,
				(Float.parseFloat(point.getAttribute("y")) - half_height) / PIXEL_TO_METER_RATIO);
	}
}
