/*
 * Builds Category objects from JSON with Gson. The name is picked for the device language captured
 * at construction, falling back to the "en" entry. The id, imageUrl, order and name object are
 * required, while a missing active flag reads as false.
 */
package theme.model;

import android.content.Context;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ka.Category;

public final class CategoryDeserializer implements JsonDeserializer<Category> {

  private final String languageCode;

  public CategoryDeserializer(Context context) {
    // Read once per deserializer, so a later locale change is not seen by this instance.
    languageCode = context.getResources().getConfiguration().locale.getLanguage();
  }

  @Override
  public Category deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    JsonObject jsonObject = json.getAsJsonObject();

    JsonObject nameObject = jsonObject.get("name").getAsJsonObject();
    // Falls back to the English name when no localized one exists
    String name =
        nameObject.has(languageCode)
            ? nameObject.get(languageCode).getAsString()
            : nameObject.get("en").getAsString();
    // A missing member makes get return null, and the getter call on it then throws
    // NullPointerException.
    String id = jsonObject.get("id").getAsString();
    String imageUrl = jsonObject.get("imageUrl").getAsString();
    int order = jsonObject.get("order").getAsInt();
    // The has check guards absence only; a present value must still parse as a boolean.
    boolean active = jsonObject.has("active") && jsonObject.get("active").getAsBoolean();

    return new Category()
        .withId(id)
        .withName(name)
        .withImageUrl(imageUrl)
        .withActive(active)
        .withOrder(order);
  }
}
