package format;

/**
 * A video format conversion service; the one in use is FormatServiceHolder.instance.
 */
public interface FormatService {
}
