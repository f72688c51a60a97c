package unnamed;

/**
 * A sticker category: the name of its folder under assets/stickers.
 */
public class StickerCategory {

    public final String folderName;

    public StickerCategory(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
