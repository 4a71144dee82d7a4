/*
 * Converts between LocalDateTime and epoch milliseconds, always reading and producing date-times
 * at the UTC offset.
 */
package sss.openstar.ui.rpc

import java.time.{Instant, LocalDateTime, ZoneOffset}

object MilliUtils {

  def getNow(): Long = getAsMilli(LocalDateTime.now)
  def getAsMilli(l:LocalDateTime ): Long = l.atOffset(ZoneOffset.UTC).toInstant.toEpochMilli
  def getFromMilli(l: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(l), ZoneOffset.UTC)
}
