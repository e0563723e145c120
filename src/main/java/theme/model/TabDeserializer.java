/*
 * Builds Tab objects from JSON with Gson, localizing the name by the device language captured at
 * construction and falling back to "en". The id, order, timestamp and name object are required,
 * while missing active or animated flags read as false.
 */
package theme.model;

import android.content.Context;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ka.Tab;

public final class TabDeserializer implements JsonDeserializer<Tab> {

  private final String languageCode;

  public TabDeserializer(Context context) {
    // Captured once, so a locale change after construction is not reflected by this instance.
    languageCode = context.getResources().getConfiguration().locale.getLanguage();
  }

  @Override
  public Tab deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    JsonObject jsonObject = json.getAsJsonObject();

    JsonObject nameObject = jsonObject.get("name").getAsJsonObject();
    // Falls back to the English name when no localized one exists
    String name =
        nameObject.has(languageCode)
            ? nameObject.get(languageCode).getAsString()
            : nameObject.get("en").getAsString();
    // Missing required members return null from get, so the following getter throws
    // NullPointerException.
    String id = jsonObject.get("id").getAsString();
    int order = jsonObject.get("order").getAsInt();
    long timestamp = jsonObject.get("timestamp").getAsLong();
    boolean active = jsonObject.has("active") && jsonObject.get("active").getAsBoolean();
    // The has check lets older JSON without this flag still deserialize, yielding false.
    boolean animated = jsonObject.has("animated") && jsonObject.get("animated").getAsBoolean();

    return new Tab()
        .withId(id)
        .withActive(active)
        .withAnimated(animated)
        .withOrder(order)
        .withTimestamp(timestamp)
        .withName(name);
  }
}
