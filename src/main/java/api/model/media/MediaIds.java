package api.model.media;

import java.util.List;

/**
 * The body of the media reorder and delete calls: the media ids, in order.
 */
public class MediaIds {

    public List<String> ids;
}
