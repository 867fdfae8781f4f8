/*
 * Translates between the internal ReaderFoundEvent and the public ReaderFoundReport in both
 * directions. Only the CONNECTABLE and SLEEP modes are translated; any other mode makes either
 * method return null, so callers must check for null.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;
import com.telmerex.mobile.sdk.api.types.ReaderOperationMode;
import com.telmerex.mobile.sdk.common.ReaderFoundEvent;

public class ReaderFoundReportConverter
{
  public static ReaderFoundReportData fromEvent(ReaderFoundEvent readerFoundEvent)
  {
    ReaderFoundReportData reportData = new ReaderFoundReportData();
    ReaderOperationMode operationMode;

    if (readerFoundEvent.getMode().equals(ReaderFoundEvent.Mode.CONNECTABLE))
    {
      operationMode = ReaderOperationMode.CONNECTABLE;
    }
    else if (readerFoundEvent.getMode().equals(ReaderFoundEvent.Mode.SLEEP))
    {
      operationMode = ReaderOperationMode.SLEEP;
    }
    else
    {
      return null;
    }

    // The event's device and its hasTxPower flag are carried into the report alongside the scan
    // values.
    reportData.set(
        operationMode,
        readerFoundEvent.getDesignator(),
        readerFoundEvent.getRssi(),
        readerFoundEvent.getTxPower(),
        readerFoundEvent.hasTxPower(),
        readerFoundEvent.getTimestamp(),
        readerFoundEvent.getReaderUuid(),
        readerFoundEvent.getDevice()
      );

    return reportData;
  }

  public static ReaderFoundEvent toEvent(ReaderFoundReport report)
  {
    // The cast requires the report to be a ReaderFoundReportData, such as one built by fromEvent;
    // any other implementation throws ClassCastException here.
    ReaderFoundReportData reportData = (ReaderFoundReportData) report;
    ReaderFoundEvent.Mode operationMode;

    if (report.getReaderOperationMode().equals(ReaderOperationMode.CONNECTABLE))
    {
      operationMode = ReaderFoundEvent.Mode.CONNECTABLE;
    }
    else if (report.getReaderOperationMode().equals(ReaderOperationMode.SLEEP))
    {
      operationMode = ReaderFoundEvent.Mode.SLEEP;
    }
    else
    {
      return null;
    }

    // The event is built from txPower alone, and the report's hasTxPower flag is not passed on.
    return new ReaderFoundEvent(operationMode, reportData.getReaderDesignator(),
        reportData.getRssi(), reportData.getTxPower(), reportData.getTimestamp(), reportData.getReaderUuid(),
        reportData.getDevice());
  }
}
