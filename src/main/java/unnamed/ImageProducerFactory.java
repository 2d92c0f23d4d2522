/*
 * Builds animation producers for animated image components: isSupported accepts only
 * AnimatedComponent, and createProducer wraps a pipeline built for that component's source.
 * buildPipeline combines decode options covering the whole source, a frame decoder chosen by the
 * imageType supplier and, when the frameCount supplier is positive, a frame-count provider and
 * bitmap frame producer. The injected pools, memory cache, executors and memory factory are shared
 * by every pipeline this factory builds, and both suppliers are read again on each build.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ImageProducerFactory implements ProducerFactory {

    private final ExecutorService executor;
    private final MemoryCache<ImageCacheKey, ImageComponent> bitmapMemoryCache;
    private final ScheduledExecutorService scheduler;
    private final MemoryFactory memoryFactory;
    private final BitmapPools pools;
    private final AnimationDecoder decoder;
    private final ValueSupplier<Integer> imageTypeSource;
    private final ValueSupplier<Integer> frameCount;

    public ImageProducerFactory(AnimationDecoder decoder,
                                ScheduledExecutorService scheduledExecutorService,
                                ExecutorService executorService,
                                MemoryFactory predecodedBitmapFactory,
                                BitmapPools pools,
                                MemoryCache<ImageCacheKey, ImageComponent> memCache,
                                ValueSupplier<Integer> imageType,
                                ValueSupplier<Integer> frameCount) {
        this.decoder = decoder;
        this.scheduler = scheduledExecutorService;
        this.executor = executorService;
        this.memoryFactory = predecodedBitmapFactory;
        this.pools = pools;
        this.bitmapMemoryCache = memCache;
        this.imageTypeSource = imageType;
        this.frameCount = frameCount;
    }

    /***
     * Builds the decode options for the full bounds of the source.
     */
    private DecodeOptions createDecodeOptions(AnimationSource source) {
        // A Rect from (0,0) to the source's width and height, e.g. 320x240 gives
        // Rect(0,0,320,240), so decoding covers the full image.
        SourceSize size = source.getSize();
        Rect newRect;
        newRect = new Rect(0,0,size.getWidth(),size.getHeight());

        return decoder.createOptions(source,newRect);

    }

    private FrameCache createCacheProducer(AnimationSource source){

        // Keys the frame cache by the source's hashCode, backed by the shared bitmap memory cache.
        return new FrameCache(new HashKey(source.hashCode()),bitmapMemoryCache);
    }

    private AnimationPipeline buildPipeline(AnimationSource source){
        DecodeOptions options = createDecodeOptions(source);
        FrameDecoder decoder = createImageDecoder(source);
        CompositeDecoder abstractDecoder = new CompositeDecoder(decoder,options);
        FrameInputProducer cache = abstractDecoder;
        FrameSource frameSource = null;
        FrameCountProvider frameProvider = null;
        // Frame providers are only set up when a positive frame count is configured
        int frameCount = this.frameCount.get();
        // A frameCount of 0 or less leaves frameProvider and frameSource null, and they reach
        // FrameBackend as null.
        if ( frameCount > 0 ) {
            frameProvider = new FrameCountProvider(frameCount);
            frameSource = createFrameProducer(cache);
        }

        return AnimationPipelines.create(new FrameBackend(
                        pools, decoder, new OptionsHolder(options), abstractDecoder, frameProvider,frameSource),
                        memoryFactory, scheduler );

    }

    /***
     * Choose Image decoder depending upon source type
     */
    private FrameDecoder createImageDecoder(AnimationSource source){
        // Values 1 and 2 both use a caching decoder over a per-source frame cache and differ only
        // in the boolean flag; 3 gives a simple decoder; any other value, including 0, falls back
        // to the default decoder.
        int sourceType = imageTypeSource.get();
        switch (sourceType){
            case 1: return new CachingFrameDecoder(createCacheProducer(source),true);
            case 2: return new CachingFrameDecoder(createCacheProducer(source),false);
            case 3: return new SimpleFrameDecoder();
            default: return new DefaultFrameDecoder();
        }
    }

    private FrameSource createFrameProducer(FrameInputProducer inputProducer){
        return new BitmapFrameProducer(pools,inputProducer, Bitmap.Config.ARGB_8888,executor);
    }

    @Override
    public boolean isSupported(ImageComponent component) {
        return (component instanceof AnimatedComponent );
    }

    @Override
    public AnimationProducer createProducer(ImageComponent component) {
        // The cast relies on isSupported having returned true; a non-animated component would
        // throw ClassCastException here.
        return new AnimationProducer(buildPipeline(((AnimatedComponent)component).getSource()));
    }
}
