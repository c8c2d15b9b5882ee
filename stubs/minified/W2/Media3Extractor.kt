// Minified media3 extractor names: p_2 Extractor, m ExtractorInput, B_2 SeekMap, t_2 SeekMap.Unseekable.
package W2

typealias p_2 = androidx.media3.extractor.Extractor

typealias m = androidx.media3.extractor.ExtractorInput

typealias B_2 = androidx.media3.extractor.SeekMap

typealias t_2 = androidx.media3.extractor.SeekMap.Unseekable
