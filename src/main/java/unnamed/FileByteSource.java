package unnamed;

import com.facebook.common.internal.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileByteSource implements ByteSource {

	/**
	 * {@link File} whose bytes are read.
	 */
	private final File file;

	/**
	 * Constructs a FileByteSource instance to retrieve the bytes contained in the provided
	 * {@code file}.
	 *
	 * @param file the {@link File} from which the bytes will be read
	 */
	private FileByteSource(File file) {
		this.file = Preconditions.checkNotNull(file);
	}

	/**
	 * Constructs a FileByteSource instance to retrieve the bytes contained in the provided
	 * {@code file}.
	 *
	 * @param file a {@link File} pointing to the file
	 * @return an instance of {@link FileByteSource}, or {@code null} if {@code file} is null
	 */
	public static FileByteSource of(File file) {
		// A null file yields null rather than an exception, so callers must check the result.
		return file != null ? new FileByteSource(file) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public InputStream openStream() throws IOException {
		// Each call opens a new stream that the caller must close; a missing file throws
		// FileNotFoundException.
		return new FileInputStream(file);
	}

	public File getFile() {
		return file;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null) {
			if (o instanceof FileByteSource) {
				final FileByteSource that = (FileByteSource) o;
				// Equal when both wrap equal File paths; file contents are not compared.
				return this.file.equals(that.file);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public long size() {
		// File.length returns 0 when the file does not exist.
		return file.length();
	}

}
